/*
 * Shows the app's own promotion as a dialog: the first app of the "more" list with a promote
 * image, that image loaded into an ImageView by the universal image loader, the app's name as
 * title, Install opening its market link and Close just dismissing. A static counter tallies the
 * shows and resetCountShow sets it back to zero.
 */
package com.ad.libad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.ad.myad.InfApp;
import com.ad.myad.MyInteritialAdvData;
import com.ad.myad.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * the own promotion: the promote image of the "more" list; Install opens its market page.
 */
public class MyInteristital {
    private static int countShow = 0;

    public static void show(final Activity activity) {
        // Precondition: the list holds an app with a promote image, as
        // getAdvInteristitialStartTypeConfigure checks before choosing this path; getInfAppPromote
        // returns null otherwise.
        final InfApp infApp = MyInteritialAdvData.getInfAppPromote();
        ImageView imageView = new ImageView(activity);
        Utils.initImageLoader(activity);
        ImageLoader.getInstance().displayImage(infApp.promote, imageView);
        new AlertDialog.Builder(activity)
                .setTitle(infApp.name)
                .setView(imageView)
                .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.openMakert(activity, infApp.link);
                    }
                })
                .setNegativeButton("Close", null)
                .show();
        countShow++;
    }

    public static void resetCountShow() {
        countShow = 0;
    }
}
