package com.renrorel.ramanuja;

import android.app.Activity;

/**
 * The viewer's base activity; MainActivity uses only Activity's own members.
 */
public class AdmobActivity extends Activity {
}
