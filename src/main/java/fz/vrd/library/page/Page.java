package fz.vrd.library.page;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Screen, keyboard, logging and input checks that a page offers to shared UI code.
 */
public interface Page {

    /**
     * These two match the signatures of androidx Fragment's own getActivity and getContext, so a
     * Fragment subclass implementing Page already has them.
     */
    FragmentActivity getActivity();

    Context getContext();
    /**
     * 回退页面.
     */
    void backAct();
    /**
     * 获取屏幕宽度.
     * @return
     */
    int getScreenWidth();

    /**
     * 获取屏幕高度.
     * @return
     */
    int getScreenHeight();

    /**
     * 当前页面是否全屏.
     * @return 是否全屏 true/false
     */
    boolean isCurPageFullScreen();

    /**
     * 是否允许屏幕旋转
     * @return true/false
     */
    boolean isAllowScreenRoate();

    /**
     * 是否处于竖屏
     * @return true/false
     */
    boolean isPortraitScreen();
    /**
     * 设置屏幕显示模式.
     * @param isFullScreen 是否是全屏模式 true/false
     */
    void setScreenShowMode(boolean isFullScreen);;

    /**
     * 日志打印
     * @param info
     */
    void log(String info);
    /**
     * 日志打印
     * @param msg
     * @param info
     */
    void log(String msg, String info);

    /**
     * 显示键盘
     * @param view
     */
    void showInputMethod(View view);

    /**
     * 隐藏键盘
     */
    void hideSoftInput();

    /**
     * 判断是为空
     * @param values 字符串
     * @return true/false
     */
    boolean isEmpty(CharSequence... values);

    /**
     * 判断是否是数字。
     * @param value
     * @return
     */
    boolean isNum(String value);
}
