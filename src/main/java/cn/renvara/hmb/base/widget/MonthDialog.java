/*
 * Shows a centered, untitled dialog with one radio button for each string in the month list,
 * tracks which index the user taps, and passes that index to a DialogSureListener when the confirm
 * button is pressed. The constructor adds buttons to radios in list order, so a button's place in
 * radios matches its index in the list, and setPosition depends on that match. Cancel only
 * dismisses and never calls the listener.
 */
package cn.renvara.hmb.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.renvara.hmb.base.R;

import java.util.ArrayList;
import java.util.List;

public class MonthDialog extends Dialog {

    private int position;
    private List<RadioButton> radios;

    public MonthDialog(Context context, List<String> monthList, int selectPos, DialogSureListener listener) {
        super(context);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_month);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(null);

        // Seeded with selectPos so that confirming without tapping anything still reports the
        // preselected index.
        position = selectPos;

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radios = new ArrayList<>();

        for (int i = 0; i < monthList.size(); i++) {
            /** 创建一个单选按钮*/
            RadioButton radioButton = new RadioButton(context);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setText(monthList.get(i));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            radioButton.setOnClickListener(v -> {
                radioButton.setChecked(true);
                // The index is looked up by the button's text, so if two entries share the same
                // text, the first one's index is stored.
                position = monthList.indexOf(radioButton.getText().toString());
            });
            radioGroup.addView(radioButton);

            radios.add(radioButton);
        }

        setPosition(selectPos);

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.sure).setOnClickListener(v -> {
            dismiss();
            listener.onClick(position);
        });
    }

    /**
     * pos must be between 0 and the list size minus one, or radios.get throws; this call only
     * checks the matching button.
     */
    public void setPosition(int pos) {
        radios.get(pos).setChecked(true);
    }

    public interface DialogSureListener {

        void onClick(int pos);

    }
}
