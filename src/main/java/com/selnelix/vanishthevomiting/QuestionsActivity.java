/*
 * Runs the questionnaire: one ViewFlipper page is built per Metadata.scaledata entry, and each
 * radio choice records the option's label and score for the current page. A choice starts a 400 ms
 * delayed flip to the next page, or, on the last page, a two-second progress dialog after which
 * fixed rules on the chosen labels pick a grade and advice text. The grade is handed to
 * ResultActivity as extras and this activity finishes. currentPage and flipPending tie the choice
 * callback to the delayed flip.
 */
package com.selnelix.vanishthevomiting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuestionsActivity extends Activity implements RadioGroup.OnCheckedChangeListener {
    String[] result_array;
    int[] images = {0, 1, 2};
    private ViewFlipper flipper;
    private int[] score;
    private String finalresult;
    private String text;
    private int currentPage;
    private boolean flipPending = false;
    static int choiceCount = 0;
    private int count;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionxml);
        // Both per-page arrays are sized to the question count, so slot i always matches flipper
        // page i.
        count = Metadata.scaledata.length;
        score = new int[count];
        result_array = new String[count];
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        flipper = this.findViewById(R.id.viewflipper);
        flipper.setInAnimation(this, R.anim.in_from_right);
        flipper.setOutAnimation(this, R.anim.out_to_left);
        LinearLayout ll;
        RadioGroup radiogroup;
        RadioButton rb[];
        for (int i = 0; i < count; i++) {
            ll = new LinearLayout(this);
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.VERTICAL);
            TextView tv_text = new TextView(this);
            tv_text.setTextSize(18);
            tv_text.setTypeface(Typeface.DEFAULT_BOLD);
            /* Radiogroup and Radiobutton */
            radiogroup = new RadioGroup(this);
            // One listener, this activity, serves every page's group; it uses currentPage, not the
            // group, to know which question was answered.
            radiogroup.setOnCheckedChangeListener(this);
            rb = new RadioButton[Metadata.scaledata[i][1].length];
            for (int j = 0; j < Metadata.scaledata[i][1].length; j++) {
                rb[j] = new RadioButton(this);
                // The option's score becomes its id, so checkedId in the callback is the score;
                // ids repeat across pages but lookups stay inside one group.
                rb[j].setId(Integer.parseInt(Metadata.scaledata[i][2][j]));
                rb[j].setText(Metadata.scaledata[i][1][j]);
                rb[j].setTextColor(Color.parseColor("#2957a4"));
                radiogroup.addView(rb[j]);
            }
            /* Adding questions */
            tv_text.setTextColor(Color.parseColor("#2957a4"));
            tv_text.setText(Metadata.scaledata[i][0][0]);
            ll.addView(tv_text);
            ll.addView(radiogroup);
            flipper.addView(ll);
        }
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // currentPage advances only when the 400 ms delay ends. A second choice on the same page
        // overwrites this slot.
        score[currentPage] = checkedId;
        // The callback only gets an id, so the button is found again inside this group to read its
        // label.
        RadioButton bt = group.findViewById(checkedId);
        try {
            // Each answer is stored at its page's index, and a changed choice overwrites it.
            // Trimming makes "InVoluntary " compare as "InVoluntary".
            result_array[currentPage] = bt.getText().toString().trim();
            choiceCount++;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        bt.setTypeface(Typeface.DEFAULT_BOLD);
        // A flip or grading is already on its way for this page; the changed choice above has
        // taken its slot.
        if (flipPending) {
            return;
        }
        flipPending = true;
        // Pages 0 to count-2 flip to the next page; the last page (index 12 with 13 questions)
        // goes to grading instead.
        if (currentPage < count - 1) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    flipper.showNext();
                    currentPage++;
                    flipPending = false;
                }
            }, 400);
        } else {
            final ProgressDialog pDialog = new ProgressDialog(this);
            pDialog.setMessage("Processing your answers... please wait.");
            pDialog.setIndeterminate(false);
            // The dialog cannot be dismissed, so the user waits the full two seconds until the
            // runnable cancels it.
            pDialog.setCancelable(false);
            pDialog.show();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    pDialog.cancel();
                    // The static counter is cleared here so a later run starts from zero.
                    choiceCount = 0;
                    // Rules run in order and the first match wins: Q1 "4 Times" with Q8 "Yes"
                    // grades SEVERE, while Q1 "4 Times" with "No" and "Voluntary" for the rest
                    // grades Moderate; Q1 "3 Times" with those same answers grades Mild.
                    if ("5 Times".equals(result_array[0])
                            || "6 Times".equals(result_array[0])
                            || "Yes".equals(result_array[1])
                            || "InVoluntary".equals(result_array[6])
                            || "Yes".equals(result_array[7])
                            || "Yes".equals(result_array[8])
                            || "Yes".equals(result_array[9])
                            || "Yes".equals(result_array[10])) {
                        finalresult = "SEVERE";
                        text = "Consult the doctor immediately Follow the managing tips";
                    } else if ("4 Times".equals(result_array[0])
                            || "Yes".equals(result_array[1])
                            || "Yes".equals(result_array[12])) {
                        finalresult = "Moderate";
                        text = "Consult the doctors at the earliest medication Follow the managing tips";
                    } else if ("3 Times".equals(result_array[0])
                            || "Watery".equals(result_array[2])
                            || "Yes".equals(result_array[4])) {
                        finalresult = "Mild";
                        text = "Watch for  frequency for one hour Follow the managing tips";
                    }
                    // The grade travels as the "result" extra and the advice as "Text", the keys
                    // ResultActivity reads.
                    Intent i = new Intent(QuestionsActivity.this,
                            ResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Text", text);
                    bundle.putString("result", finalresult);
                    i.putExtras(bundle);
                    startActivity(i);
                    // Finishing removes the questionnaire from the back stack, so it is not left
                    // behind the result screen.
                    finish();
                }
            }, 2000);

        }
    }
}
