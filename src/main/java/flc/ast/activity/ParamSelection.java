package flc.ast.activity;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Shows a recording setting's choice on its row of ScreenRecordParamActivity.
 */
public class ParamSelection {

    public static void show(RadioButton radioButton, TextView summary) {
        summary.setText(radioButton.getText());
    }
}
