/*
 * Shared helpers for the answer screens. showOptionItem turns one of four integer selection codes
 * into an option view's background, text colour and label. questionStyle, questionTitle and
 * questionType are HTML pieces: a CSS block and two div wrappers holding the literal word content.
 * containsH5 is a quick test of whether question text carries markup.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldevio.wxtraining.R;

public class AnswerTools {

    /**
     * Codes passed to showOptionItem as its state. The two judgement codes (3 and 4) clear the
     * option's label, while 1 and 2 keep the option letter visible.
     */
    public static final int SELECTED_TRUE = 3;//判断题选择对
    public static final int SELECTED_FALSE = 4;//判断题选择错
    public static final int SELECTED_NOT = 1;  //未选择
    public static final int SELECTED_DONE = 2; //已选择

    public static final String OPTIONS_PLIT = "|";


    public static final int TOPIC_PAGE_SIZE = 50;

    /**
     * CSS block: grey page, no tap highlight or text selection, and long words broken. Images
     * inside an element of class root are scaled to the full width, which is the class
     * questionTitle uses.
     */
    public static String questionStyle = "  <style type=\"text/css\">\n" +
            "\n" +
            "  html,body{\n" +
            "                    background-color: #efefef;\n" +
            "                    overflow: hidden;\n" +
            "                    overflow-y: auto;\n" +
            "                    word-wrap: break-word;\n" +
            "                    word-break: break-all;\n" +
            "                    width: 98%;\n" +
            "                    margin: 0 auto;\n" +
            "                  }\n" +
            "                  \n" +
            "                  *{\n" +
            "                    margin: 0;\n" +
            "                    padding: 0;\n" +
            "                    -webkit-tap-highlight-color: rgba(0, 0, 0, 0);\n" +
            "                    -webkit-touch-callout: none;\n" +
            "                    -webkit-user-select: none;\n" +
            "                    -moz-user-select: none;\n" +
            "                    -ms-user-select: none;\n" +
            "\n" +
            "                  }\n" +
            "                \n" +
            "        ol{\n" +
            "          margin-left:25px;\n" +
            "        }\n"
            + "\n" +
            "        .root img{\n" +
            "                    width: 100%;\n" +
            "          object-fit: scale-down;\n" +
            "        }\n" +
            "\n" +
            "        ol li p{\n" +
            "          margin-right:0px;\n" +
            "        }\n" +
            "\n" +
            "  </style>";

    /**
     * Both a '>' and a "</" must appear. So "<p>x</p>" counts as markup, while "a > b" or a lone
     * "<br>" does not. Null or empty text returns false.
     */
    public static boolean containsH5(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return content.contains(">") && content.contains("</");
    }

    public static String questionTitle = ("<div class='root'  style='color:#4b4b4b;'>content</div>");

    public static String questionType = "<div style='float: left;display" + "'><font color='#0079d6' background-color: 'green'>" +
            "content</font></div>";

    /**
     * @param context     上下文
     * @param state       选择的状态
     * @param tv_answer   要改变样式的答案选项
     * @param answerOrder 答案的顺序标号
     */
    public static void showOptionItem(Context context, int state, TextView tv_answer,
                                      String answerOrder) {
        // A state outside the four codes leaves the view unchanged. The judgement states set only
        // the image and blank the text, so the text colour stays as it was.
        if (state == SELECTED_NOT) {
            tv_answer.setBackgroundResource(R.mipmap.selected_not);
            tv_answer.setTextColor(ContextCompat.getColor(context, R.color.text_color_black));
            tv_answer.setText(answerOrder);
        } else if (state == SELECTED_DONE) {
            tv_answer.setBackgroundResource(R.mipmap.selected_done);
            tv_answer.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_answer.setText(answerOrder);
        } else if (state == SELECTED_TRUE) {
            tv_answer.setBackgroundResource(R.mipmap.selected_ture);
            tv_answer.setText("");
        } else if (state == SELECTED_FALSE) {
            tv_answer.setBackgroundResource(R.mipmap.selected_false);
            tv_answer.setText("");
        }
    }
}
