/*
 * Returns a device id by storing a non-null context in a shared holder and then asking a manager
 * singleton for the id.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.a.ContextHolder;

public class UTDevice
{
  @Deprecated
  public static String getUtdid(Context context)
  {
    String utdid;
    if (context != null)
    {
      // The context is stored before the id lookup.
      ContextHolder.getInstance().setContext(context);
      utdid = UtdidManager.getInstance().getUtdid(context);
    }
    else
    {
      // Placeholder id returned when no context is available
      utdid = "ffffffffffffffffffffffff";
    }
    return utdid;
  }
}
