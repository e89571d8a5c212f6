/*
 * Shows a paged image viewer with a circle indicator and a jump-to-page box. A long press on a
 * page or a successful jump flips the box and its button between shown and hidden, and
 * validateFields turns the typed page into a zero-based pager index.
 */
package com.renrorel.ramanuja;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import me.relex.circleindicator.CircleIndicator;

public class MainActivity extends AdmobActivity implements MyAdapter.LongPressListner {

    /**
     * Highest page number validateFields accepts; anything larger is refused with a toast.
     */
    public static final int TOTAL_IMAGES = 262;
    private ViewPager mPager;
    private Button btnGo;
    private EditText EtPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        init();
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


    }


    private void init() {
        mPager = findViewById(R.id.pager);
        btnGo = findViewById(R.id.btn_submit);
        EtPage = findViewById(R.id.et_name);
        // Passing this activity lets the adapter call back longPressed.
        mPager.setAdapter(new MyAdapter(MainActivity.this));

        CircleIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(mPager);

        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateFields();
            }
        });
    }

    private void validateFields() {
        String page = EtPage.getText().toString();
        if (TextUtils.isEmpty(page)) {
            showToast("Error! Please enter Page Number");
        } else {
            int pageInt;
            try {
                pageInt = Integer.parseInt(page);
            } catch (NumberFormatException e) {
                // Non-numeric or too-large text becomes Integer.MAX_VALUE, so it fails the range
                // check below and shows the error toast.
                pageInt = Integer.MAX_VALUE;
            }
            if (pageInt > TOTAL_IMAGES) {
                showToast("Error! Please enter Page between 1 to " + TOTAL_IMAGES);
            } else {
                Log.e("Image Position", "" + pageInt);
                // Pages count from 1 but pager items from 0, so typing 12 smoothly scrolls to item
                // 11.
                mPager.setCurrentItem(pageInt - 1, true);
                EtPage.setVisibility(EtPage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                btnGo.setVisibility(btnGo.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void longPressed() {
        // Each long press flips both views, so a second press hides what the first one showed.
        EtPage.setVisibility(EtPage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        btnGo.setVisibility(btnGo.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}
