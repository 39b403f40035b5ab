/*
 * Takes a one-time snapshot of installed applications from the package manager, then finds the
 * first entry whose process name equals a given string by linear scan, logging each match.
 */
package com.lorsatia.easyramspeed.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo
{
    /**
     * Filled once per instance, so applications installed afterwards are not seen until a new
     * instance is built.
     */
    private List<ApplicationInfo> appList;
    
    public PackagesInfo(Context context)
    {
    	
        this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
    }
    
    // The extra argument only selects loading the applications together with their meta data
    public PackagesInfo(Context context, String withMetaData)
    {
    	
        this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    }




    
    /**
     * A null name skips the scan and returns null, as does a name with no match.
     */
    public ApplicationInfo getInfo(String processName)
    {
        ApplicationInfo result = null;
        
        if(processName != null)
        {
            Iterator<ApplicationInfo> iterator = this.appList.iterator();

            // The loop checks hasNext before each next, so an empty list returns null without
            // throwing.
            do
            {
                if(!iterator.hasNext())
                {
                    return null;
                }

                result = iterator.next();
            } while(!processName.equals(result.processName));

            Log.d("SHORT: ", processName+" " +result.processName);
        }
        
        return result;
    }
}
