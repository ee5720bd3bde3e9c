/*
 * Static helper that registers a default-network callback on a ConnectivityManager. Case 1 expects
 * the manager first and the callback second.
 */
package app.core;

import android.net.ConnectivityManager;

public final class NetworkCallbackHelper
{

   public static Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 1:
         {
            ConnectivityManager cm = (ConnectivityManager) args[0];
            ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) args[1];
            cm.registerDefaultNetworkCallback(callback);
            return null;
         }
         default:
            return null;
      }
   }
}
