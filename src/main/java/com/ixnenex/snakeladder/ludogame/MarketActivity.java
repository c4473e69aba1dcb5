/*
 * Screen that lists other store pages and carries three banner ads. onCreate inflates the layout
 * and then loads each banner in turn. Each handler m1 through m14 builds a themed confirmation
 * dialog: its Proceed button opens a store address with an ACTION_VIEW intent, and its Cancel
 * button just closes it. The addresses come from string resources, except in m13, which holds its
 * own. Pressing back does not leave directly but goes through exitt, whose custom dialog offers
 * quitting the whole app, opening vscomputer, or rating the game through rate_us and closing this
 * screen.
 */
package com.ixnenex.snakeladder.ludogame;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MarketActivity extends AppCompatActivity {

    /**
     * Shared by the three banner loaders. Each one overwrites it, so after onCreate it refers only
     * to the market2 banner.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        // setContentView must run first, because each loader finds its banner by id in the
        // inflated layout, and findViewById returns null before a layout is set.
        adview();
        adview1();
        adview2();
    }
    /**
     * Binds the banner with id market and asks it to load an ad using a request built with default
     * settings. adview1 and adview2 repeat this for market1 and market2.
     */
    public void adview(){

        adView=findViewById(R.id.market);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public void adview1(){

        adView=findViewById(R.id.market1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public void adview2(){

        adView=findViewById(R.id.market2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Confirms before opening a store page. The View parameter is unused; public void with a
     * single View argument is the form a layout onClick attribute calls. The dialog is built with
     * R.style.AlertTheme, and every later m handler copies this structure with its own label and
     * address.
     */
    public void m1(View view){

        AlertDialog.Builder helpBuider0 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuider0.setTitle("Alert!");
        // Html.fromHtml turns the b and font tags into bold, coloured spans. The paired single
        // quotes are literal text, not an escape, so the label shows with two apostrophes on each
        // side.
        helpBuider0.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Fast_Battery_Charger''</font></b> from Google Play Store"));
        helpBuider0.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The store address is read from the string resource named in the call only when
                // Proceed is pressed, not when the dialog is built.
                String a1 = getResources().getString(R.string.Fast_Battery_Charger);
                // ACTION_VIEW with the parsed URI leaves it to the system to choose which
                // installed app shows the address. Uri.parse does not validate the string, so the
                // resource value must already be a complete address.
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a1));
                startActivity(intent);
            }
        });
        // Buttons added through setNegativeButton dismiss the dialog themselves after their
        // listener returns, so an empty body is enough to cancel.
        helpBuider0.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        // create() has to come after every setter, because builder calls made later do not change
        // a dialog that has already been built.
        AlertDialog alertDialog = helpBuider0.create();
        alertDialog.show();
    }

    /**
     * The label in setMessage and the resource key read in onClick are paired only by hand.
     * Changing one without the other shows one name but opens a different address.
     */
    public void m4(View view){

        AlertDialog.Builder helpBuilder2 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder2.setTitle("Alert!");
        helpBuilder2.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''HD_Bright_Flashlight''</font></b> from Google Play Store"));
        helpBuilder2.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a4 = getResources().getString(R.string.HD_Bright_Flashlight);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a4));
                startActivity(intent);
            }
        });
        helpBuilder2.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog2 = helpBuilder2.create();
        alertDialog2.show();
    }

    /**
     * Builds a new builder and dialog on every click, so repeated taps can stack several identical
     * dialogs.
     */
    public void m11(View view){

        AlertDialog.Builder helpBuilder3 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder3.setTitle("Alert!");
        helpBuilder3.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Gym_Exercise''</font></b> from Google Play Store"));
        helpBuilder3.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a11 = getResources().getString(R.string.Gym_Exercise);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a11));
                startActivity(intent);
            }
        });
        helpBuilder3.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog3 = helpBuilder3.create();
        alertDialog3.show();
    }

    /**
     * Proceed does not dismiss the dialog explicitly; the builder's button handling closes it
     * after startActivity returns.
     */
    public void m12(View view){

        AlertDialog.Builder helpBuilder4 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder4.setTitle("Alert!");
        helpBuilder4.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Latest_Islamic_Quiz''</font></b> from Google Play Store"));
        helpBuilder4.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a12 = getResources().getString(R.string.Latest_Islamic_Quiz);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a12));
                startActivity(intent);
            }
        });
        helpBuilder4.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog4 = helpBuilder4.create();
        alertDialog4.show();
    }

    /**
     * Follows the same three steps as m1: set title and HTML message, attach Proceed and Cancel,
     * then create and show.
     */
    public void m5(View view){

        AlertDialog.Builder helpBuilder5 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder5.setTitle("Alert!");
        helpBuilder5.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Best_Photo_Effect_Editor''</font></b> from Google Play Store"));
        helpBuilder5.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a5 = getResources().getString(R.string.Best_Photo_Effect_Editor);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a5));
                startActivity(intent);
            }
        });
        helpBuilder5.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog5 = helpBuilder5.create();
        alertDialog5.show();
    }

    /**
     * The title is a fixed literal in every handler rather than a string resource, so changing it
     * means editing each method.
     */
    public void m7(View view){

        AlertDialog.Builder helpBuilder6 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder6.setTitle("Alert!");
        helpBuilder6.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Best_Photo_Frame_Editor''</font></b> from Google Play Store"));
        helpBuilder6.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a7 = getResources().getString(R.string.Best_Photo_Frame_Editor);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a7));
                startActivity(intent);
            }
        });
        helpBuilder6.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog6 = helpBuilder6.create();
        alertDialog6.show();
    }

    /**
     * The intent carries no flags, so the store page opens on top of this activity, and back
     * returns here.
     */
    public void m8(View view){

        AlertDialog.Builder helpBuilder7 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder7.setTitle("Alert!");
        helpBuilder7.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''New_Girl_Dresses''</font></b> from Google Play Store"));
        helpBuilder7.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a8 = getResources().getString(R.string.New_Girl_Dresses);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a8));
                startActivity(intent);
            }
        });
        helpBuilder7.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog7 = helpBuilder7.create();
        alertDialog7.show();
    }

    /**
     * Both button listeners are anonymous inner classes, so each holds a reference to this
     * activity for as long as the dialog exists.
     */
    public void m9(View view){

        AlertDialog.Builder helpBuilder8 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder8.setTitle("Alert!");
        helpBuilder8.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''TaxiUber''</font></b> from Google Play Store"));
        helpBuilder8.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a9 = getResources().getString(R.string.TaxiUber);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a9));
                startActivity(intent);
            }
        });
        helpBuilder8.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog8 = helpBuilder8.create();
        alertDialog8.show();
    }

    /**
     * To add a store entry, copy one of these handlers whole: the label, the resource key and the
     * method name all have to change together.
     */
    public void m10(View view){

        AlertDialog.Builder helpBuilder9 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder9.setTitle("Alert!");
        helpBuilder9.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Best_GPS_Route_Finder''</font></b> from Google Play Store"));
        helpBuilder9.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a10 = getResources().getString(R.string.Best_GPS_Route_Finder);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a10));
                startActivity(intent);
            }
        });
        helpBuilder9.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog9 = helpBuilder9.create();
        alertDialog9.show();
    }

    /**
     * The resource key read here has a New_ prefix that the dialog label lacks, so the two cannot
     * be matched by text search alone.
     */
    public void m2(View view){

        AlertDialog.Builder helpBuilder10 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder10.setTitle("Alert!");
        helpBuilder10.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Photo_Effects_Photo_Editor_Filter_Sticker''</font></b> from Google Play Store"));
        helpBuilder10.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a2 = getResources().getString(R.string.New_Photo_Effects_Photo_Editor_Filter_Sticker);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a2));
                startActivity(intent);
            }
        });
        helpBuilder10.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog10 = helpBuilder10.create();
        alertDialog10.show();
    }

    /**
     * Same confirm-then-open flow. Only the message text and the string resource change between
     * handlers.
     */
    public void m3(View view){

        AlertDialog.Builder helpBuilder11 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder11.setTitle("Alert!");
        helpBuilder11.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Free_VPN_Security_Shield_Master''</font></b> from Google Play Store"));
        helpBuilder11.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a3 = getResources().getString(R.string.Free_VPN_Security_Shield_Master);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a3));
                startActivity(intent);
            }
        });
        helpBuilder11.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog11 = helpBuilder11.create();
        alertDialog11.show();
    }

    /**
     * Unlike the other handlers, this one takes its address from a literal in the code instead of
     * a string resource.
     */
    public void m13(View view){

        AlertDialog.Builder helpBuilder12 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder12.setTitle("Alert!");
        helpBuilder12.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''IQ Anagram Game''</font></b> from Google Play Store"));
        helpBuilder12.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Changing this address means editing this line; the string resources do not
                // affect it.
                String a13 = "https://play.google.com/store/apps/details?id=com.latest.iqlevel.testgame.free";
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a13));
                startActivity(intent);
            }
        });
        helpBuilder12.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog12 = helpBuilder12.create();
        alertDialog12.show();
    }

    /**
     * The builder and dialog here carry the number 1 even though the method sits near the end.
     * These local names have no link to the handler's own number.
     */
    public void m6(View view){

        AlertDialog.Builder helpBuilder1 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder1.setTitle("Alert!");
        helpBuilder1.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Super_Memory_Booster''</font></b> from Google Play Store"));
        helpBuilder1.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a6 = getResources().getString(R.string.Super_Memory_Booster);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a6));
                startActivity(intent);
            }
        });
        helpBuilder1.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog1 = helpBuilder1.create();
        alertDialog1.show();
    }

    /**
     * Its label is free text with spaces rather than the underscore form the other dialogs use;
     * Html.fromHtml shows it as written.
     */
    public void m14(View view){

        AlertDialog.Builder helpBuilder13 =new AlertDialog.Builder(this,R.style.AlertTheme);

        helpBuilder13.setTitle("Alert!");
        helpBuilder13.setMessage(Html.fromHtml("This will take you to download <b><font color=\"#FF495046\">''Qibla Compass for Namaz - Prayer Time and Zikr''</font></b> from Google Play Store"));
        helpBuilder13.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String a14 = getResources().getString(R.string.Qibla_Compass);
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(a14));
                startActivity(intent);
            }
        });
        helpBuilder13.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // close dialog.
            }
        });

        AlertDialog alertDialog13 = helpBuilder13.create();
        alertDialog13.show();
    }


    /**
     * Opens this game's own store page directly, with no confirmation dialog. The neutral button
     * in exitt also calls it, passing the clicked button as the unused View.
     */
    public void rate_us(View view){
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ixnenex.snakeladder.ludogame")));
    }


    /**
     * Does not call super, so back never finishes this screen by itself; the exit dialog decides
     * what happens next.
     */
    @Override
    public void onBackPressed() {
        exitt();
    }

    public void exitt() {

        // Uses the default dialog theme, unlike the store dialogs, and takes its whole body from
        // the alert_dialog layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflated with no parent because the dialog, not this activity's layout, will host the
        // view.
        View view = getLayoutInflater().inflate(R.layout.alert_dialog, null);
        //set view to alert dialog builder
        builder.setView(view);

        // The buttons are looked up in the inflated view, not in the activity, because they exist
        // only in the dialog's layout.
        final Button btn_positive = view.findViewById(R.id.dialog_positive_btn);
        Button btn_negative = view.findViewById(R.id.dialog_negative_btn);
        Button btn_neutral = view.findViewById(R.id.dialog_neutral_btn);

        // Built before the listeners are attached so that the neutral listener can capture it. A
        // local captured by an anonymous class has to be final or effectively final.
        final AlertDialog dialog = builder.create();

        // These are plain view listeners, not dialog button listeners, so a click does not dismiss
        // the dialog automatically. Each branch either closes it itself or leaves it showing.
        btn_positive.setOnClickListener(new View.OnClickListener() {
            // finishAffinity exists from API 16 onward, and this annotation tells lint that the
            // method needs that level.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the same
                // task. System.exit then ends the process.
                MarketActivity.this.finishAffinity();
                System.exit(0);

            }
        });
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts vscomputer on top without dismissing the dialog or finishing this screen,
                // so this screen stays below it with the dialog still attached.
                Intent intent = new Intent(MarketActivity.this, vscomputer.class);
                startActivity(intent);

            }
        });

        btn_neutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page first. The dialog is then dismissed before finish() so its
                // window does not outlive the activity.
                rate_us(v);

                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

}
