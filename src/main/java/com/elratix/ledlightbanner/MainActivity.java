/*
 * Builds the full-screen scrolling LED banner from the extras of the launching Intent: size,
 * speed, msg, fonts, screenstyle and tcolor. SettingActivity supplies these as strings. onCreate
 * parses size and speed and sets speed, text and scrolling on the ScrollTextView. It then picks a
 * typeface, a pattern image over a black backdrop and a text colour by matching the label strings,
 * and sets the text size last. It also loads a banner ad and an interstitial, and the
 * interstitial's listener shows it through displayInterstitial once it loads.
 */
package com.elratix.ledlightbanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	ScrollTextView scrolltext;
	/**
	 * Raw string extras: txtSiz and txtSpd keep the text before parsing, imgtext holds the
	 * screenstyle label, fonts the font label and colr the text colour label.
	 */
	String txtSiz, txtMsg,txtSpd,txtColr,imgtext,fonts,colr;
	/**
	 * Parsed size and speed: textspeed goes straight to setSpeed, while textsize only feeds the
	 * final size step.
	 */
	int textsize,textspeed;
	/**
	 * Holds this activity so the colour branches can resolve colour resources through
	 * ContextCompat.
	 */
	private Context context;
	private ImageView pictureImg,backdropImg;

	private InterstitialAd interstitial;



	/**
	 * Shows the interstitial only if it has finished loading; a call before that just returns.
	 */
	public void displayInterstitial() {
	 if (interstitial.isLoaded()) {
	 interstitial.show();
	 }
	 }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		scrolltext = findViewById(R.id.scrolltext);
		context = this;
		pictureImg = findViewById(R.id.imageView1);
		backdropImg = findViewById(R.id.imageView2);
		// The "size" and "speed" extras must be decimal integer strings; Integer.parseInt throws
		// NumberFormatException on empty or non-numeric text, and a missing extras bundle fails
		// here first.
		txtSiz = getIntent().getExtras().getString("size").toString();
		textsize=Integer.parseInt(txtSiz);
		txtSpd = getIntent().getExtras().getString("speed");
		// Speed is parsed like size; SettingActivity only sends one to nine digits starting with
		// 1-9 here, which always fits in an int.
		textspeed=Integer.parseInt(txtSpd);
		scrolltext.setSpeed(textspeed);

		interstitial = new InterstitialAd(this);
		 // Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		
		AdView adView = findViewById(R.id.adView);
		
		// One request object is used for both the banner and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		 adView.loadAd(adRequest);
		 interstitial.loadAd(adRequest);
		

		// Set the AdListener.
		interstitial.setAdListener(new AdListener() {
			 @Override
			 public void onAdLoaded() {
			 // Shows the interstitial as soon as its load completes, with no user action needed.
			 displayInterstitial();
			 }
			 });
		
		
		// A missing fonts extra leaves this null, and the equals calls below then throw
		// NullPointerException.
		txtMsg=getIntent().getExtras().getString("msg");
		fonts=getIntent().getExtras().getString("fonts");
		scrolltext.setText(txtMsg);
		
		// Speed and text are both set before scrolling starts.
		scrolltext.startScroll(); //when you want a start scrolling

		// Black backdrop behind the pattern image.
		backdropImg.setBackgroundColor(Color.BLACK);
		imgtext=getIntent().getExtras().getString("screenstyle");

		// Font labels are matched exactly and case-sensitively against the spinner strings.
		// Because every label differs, at most one branch across these separate if-chains runs,
		// and an unmatched label keeps the view's default typeface. Each match loads a file from
		// the assets fonts folder, and createFromAsset throws if that file is absent.
		if(fonts.equals("Akura Popo")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Akura Popo.ttf");
			scrolltext.setTypeface(tf);
		}
		else if(fonts.equals("Angel")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/ANGEL___.otf");
			scrolltext.setTypeface(tf);
		}

		if(fonts.equals("Broadway")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/broadway-p-1361512166.ttf");
			scrolltext.setTypeface(tf);
		}
		if(fonts.equals("Gargc")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/CARGC___.TTF");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Consolab")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/consolab.ttf");
			scrolltext.setTypeface(tf);
		}

		if(fonts.equals("Rispa Bold")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Rispa-Bold.otf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Roboto Black")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Roboto-Black.ttf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Roboto Light")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Roboto-Light.ttf");
			scrolltext.setTypeface(tf);
		}

		if(fonts.equals("Rugged Stencil")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Rugged Stencil.TTF");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Unique Bold")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Unique.otf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Unique Light")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Unique.ttf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Frofer")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Fofer.otf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Times New Yorker")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/times_new_yorker.ttf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Pectia")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/Pecita.otf");
			scrolltext.setTypeface(tf);
		}

		else if(fonts.equals("Scriptin")){
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/SCRIPTIN.ttf");
			scrolltext.setTypeface(tf);
		}

		// Read here but used only by the colour chain after the pattern image is chosen.
		colr=getIntent().getExtras().getString("tcolor");


		// Maps the screenstyle label to a drawable; an unmatched label leaves pictureImg as the
		// layout set it.
		if(imgtext.equals("Circular Dots")) {
			pictureImg.setImageResource(R.drawable.circle);
		}
		else if(imgtext.equals("Flowers")) {
			pictureImg.setImageResource(R.drawable.design);
		}
		else if(imgtext.equals("Design")) {
			pictureImg.setImageResource(R.drawable.design2);
		}
		else if(imgtext.equals("Lines")) {
			pictureImg.setImageResource(R.drawable.diag);
		}
		else if(imgtext.equals("Map")) {
			pictureImg.setImageResource(R.drawable.map);
		}
		else if(imgtext.equals("Stars")) {
			pictureImg.setImageResource(R.drawable.stars2);
		}
		else if(imgtext.equals("Square")) {
			pictureImg.setImageResource(R.drawable.square);
		}
		else if(imgtext.equals("Flower Star")) {
			pictureImg.setImageResource(R.drawable.flowerstar);
		}
		else if(imgtext.equals("Square Graph")) {
			pictureImg.setImageResource(R.drawable.square2);
		}
		else if(imgtext.equals("Star Design")) {
			pictureImg.setImageResource(R.drawable.stars);
		}
		else if(imgtext.equals("Zebra Print")) {
			pictureImg.setImageResource(R.drawable.zebraprint);
		}

		// Each colour label selects the color resource of the same name; an unmatched label keeps
		// the view's current text colour.
		if(colr.equals("Aqua")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Aqua));
		}
		else if(colr.equals("Blue")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Blue));
		}
		else if(colr.equals("Brown")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Brown));
		}
		else if(colr.equals("Crimson")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Crimson));
		}
		else if(colr.equals("Chocolate")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Chocolate));
		}
		else if(colr.equals("DarkRed")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.DarkRed));
		}
		else if(colr.equals("DeepPink")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.DeepPink));
		}
		else if(colr.equals("DeepSkyBlue")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.DeepSkyBlue));
		}
		else if(colr.equals("Goldenrod")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Goldenrod));
		}
		else if(colr.equals("Lime")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Lime));
		}
		else if(colr.equals("Magenta")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Magenta));
		}
		else if(colr.equals("MediumVioletRed")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.MediumVioletRed));
		}
		else if(colr.equals("Orange")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Orange));
		}
		else if(colr.equals("OrangeRed")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.OrangeRed));
		}
		else if(colr.equals("Purple")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Purple));
		}
		else if(colr.equals("Red")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Red));
		}
		else if(colr.equals("Yellow")) {
			scrolltext.setTextColor(ContextCompat.getColor(context, R.color.Yellow));
		}

		// Sizes below 50 get 100 added and the rest 150, so 30 becomes 130, 49 becomes 149 and 50
		// becomes 200.
		if(textsize<50){
		scrolltext.setTextSize(textsize+100);

		}else{
			scrolltext.setTextSize(textsize+150);

		}



	}



}
