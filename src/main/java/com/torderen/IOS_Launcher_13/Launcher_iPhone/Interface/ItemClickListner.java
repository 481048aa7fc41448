/*
 * Callback contract through which a caller reports a click on a view, together with an integer
 * position.
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone.Interface;

import android.view.View;

public interface ItemClickListner {
     void onClick(View view,int position);
}
