/*
 * Static helpers: one shows a short toast, the other reports whether the device has a connected
 * active network.
 */
package com.braritro.lzapps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	public static boolean isConnected(Context _context) {
		ConnectivityManager _manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo _info = _manager.getActiveNetworkInfo();
		// Null info, as with no network at all, counts as offline.
		return _info != null && _info.isConnected();
	}
}
