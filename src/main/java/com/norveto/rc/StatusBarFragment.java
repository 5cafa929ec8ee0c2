package com.norveto.rc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnovio.utils.CommonUtil;

/**
 * Base for a status bar that shows signal, battery and SD-card space, each as an icon plus a text
 * label. Subclasses build the layout in onInflateViews and must assign all nine protected view
 * fields there; onCreateView checks them immediately afterwards and throws
 * IllegalArgumentException if any is null. The show and set methods then update those views and
 * rely on onCreateView having run first.
 */
public abstract class StatusBarFragment extends Fragment {
    private static final String HTML_COLOR_TAIL = "</font>";
    private static final String HTML_COLOR_WHITE_HEADER = "<font color=\"white\">";
    private static final String HTML_COLOR_GREEN_HEADER = "<font color=\"green\">";

    protected ViewGroup mSignalGroup;
    protected TextView mSignalLevel;
    protected ImageView mSignalImg;

    protected ViewGroup mBatteryGroup;
    protected TextView mBatteryLevel;
    protected ImageView mBatteryImg;

    protected ViewGroup mSDCardSpaceGroup;
    protected TextView mSDCardSpaceLevel;
    protected ImageView mSDCardSpaceImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View titleBar = onInflateViews(inflater, parent);

        if (   (mSignalGroup == null || mSignalLevel == null || mSignalImg == null)
            || (mBatteryGroup == null || mBatteryLevel == null || mBatteryImg == null)
            || (mSDCardSpaceGroup == null || mSDCardSpaceLevel == null || mSDCardSpaceImg == null)){
            throw new IllegalArgumentException("corresponding view should be assigned");
        }

        return titleBar;
    }

    protected abstract View onInflateViews(LayoutInflater inflater, ViewGroup parent);

    public void showBatteryPercentage(boolean show) {
        if (show) {
            mBatteryLevel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout while it is hidden.
            mBatteryLevel.setVisibility(View.INVISIBLE);
        }
    }

    public void setBatteryLevel(int level) {
        // Passes the level to the image's drawable; which picture appears depends on that
        // drawable's level ranges.
        mBatteryImg.setImageLevel(level);
    }

    public void setBatteryPercentage(float percentage) {
        // The int cast truncates, so 87.9 shows as "87%".
        mBatteryLevel.setText((int) percentage + "%");
    }

    public void showSignalDBM(boolean show) {
        if (show) {
            mSignalLevel.setVisibility(View.VISIBLE);
        } else {
            mSignalLevel.setVisibility(View.INVISIBLE);
        }
    }

    public void setSignalLevel(int level) {
        mSignalImg.setImageLevel(level);
    }

    public void setSignalDBM(int dbm) {
        mSignalLevel.setText(String.valueOf(dbm));
    }

    public void showSDCardFreeSpace(boolean show) {
        if (show) {
            mSDCardSpaceLevel.setVisibility(View.VISIBLE);
        } else {
            mSDCardSpaceLevel.setVisibility(View.INVISIBLE);
        }
    }

    public void setSDCardSpaceLevel(int level) {
        mSDCardSpaceImg.setImageLevel(level);
    }

    public void setSDCardFreeSpace(long freeSpace) {
        // Negative values show "N/A"; zero and above go through CommonUtil's formatter.
        if (freeSpace >= 0) {
            mSDCardSpaceLevel.setText(CommonUtil.storageMBFormatter(freeSpace));
        } else {
            mSDCardSpaceLevel.setText("N/A");
        }
    }

    private String generateHtmlString(float value) {
        // e.g. 12.345f gives a green "12.3" followed by a white " m"; String.format uses the
        // default locale, so the decimal separator may be a comma.
        return HTML_COLOR_GREEN_HEADER + String.format("%.1f", value) + HTML_COLOR_TAIL + HTML_COLOR_WHITE_HEADER + " m" + HTML_COLOR_TAIL;
    }

}
