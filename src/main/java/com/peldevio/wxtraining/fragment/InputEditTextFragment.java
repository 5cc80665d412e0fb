/*
 * Lets the user edit one piece of text and returns it to the calling screen. Intent extras set the
 * starting text, the length limit (100 by default) and whether only digits are accepted. A counter
 * below the field shows how many characters remain, and the confirm button sends back the trimmed
 * text under the same content key with RESULT_OK.
 */
package com.peldevio.wxtraining.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.InputEdittextFragmentBinding;

import java.util.Locale;

public class InputEditTextFragment extends ElectricBaseFragment {
    private InputEdittextFragmentBinding binding;
    public static final String CONTENT = "content";
    private String oldContent;
    private int maxWordNum;
    public static final String MAX_WORDS = "max_words";
    public static final String NUMBER = "number";//数据类型是否为数字
    public static final int BACK_CODE = 1000;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.input_edittext_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View contentView) {
        boolean isNumber = mContext.getIntent().getBooleanExtra(NUMBER, false);
        oldContent = mContext.getIntent().getStringExtra(CONTENT);
        // The limit defaults to 100 when the extra is absent; it drives both the length filter and
        // the counter.
        maxWordNum = mContext.getIntent().getIntExtra(MAX_WORDS, 100);
        if (isNumber) {
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Trimming means surrounding spaces are never returned, so input made only of
                // spaces comes back as an empty string.
                intent.putExtra(CONTENT, binding.editText.getText().toString().trim());
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
        if (!TextUtils.isEmpty(mContext.getIntent().getStringExtra("data"))) {
            binding.editText.setText(mContext.getIntent().getStringExtra("data"));
        }
        // This replaces any text set from the data extra, so the field ends up holding only the
        // content extra, or nothing if that extra is absent.
        binding.editText.setText(oldContent);
        binding.editText.setSelection(binding.editText.getText().length());
        // The filter is set after the text, so it caps only later edits; pre-filled text longer
        // than the limit stays as it is.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWordNum)});
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Both branches compute the same value: with a limit of 100 and 30 characters
                // typed, the counter reads 70.
                if (TextUtils.isEmpty(oldContent)) {
                    binding.descRightWordNum.setText(String.format(Locale.CHINA, "还可输入%1$d字", maxWordNum - charSequence.length()));
                } else {
                    binding.descRightWordNum.setText(String.format(Locale.CHINA, "还可输入%1$d字", maxWordNum - charSequence.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets the counter before any edit; for example, a limit of 100 with 12 pre-filled
        // characters shows 88.
        binding.descRightWordNum.setText(String.format(Locale.CHINA, "还可输入%1$d字", TextUtils.isEmpty(oldContent) ? maxWordNum : maxWordNum - oldContent.length()));
    }

    @Override
    public void onClick(View view) {

    }
}
