/*
 * Builds a test screen in code, starts the SDK with a context and server id "0", and sends each
 * button click to a ZenraVexManager call. Results come back through sdkListener, which writes
 * status text into the views held as fields. The radio group stores the chosen pay type in
 * payInfo. Each pay click copies that pay type into a new SDKPaymentInfo, together with the amount
 * typed into the field with id 8. Resume and pause are passed on to the manager instance.
 */
package com.zenravex.sdkall.demo.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenravex.sdkall.ZenraVexManager;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;

/**
 * Demo screen that builds its layout in code and drives init, login, user center, pay, logout and
 * exit through ZenraVexManager. View ids are plain numbers that onClick and the radio listener switch
 * on, so they must stay unique.
 */
public class SDKDemoActivity extends Activity implements View.OnClickListener {
  public static final String TAG = "GameSdk_SDKALL";

  TextView quitinfo;

  /**
   * Holds only the pay type picked by the radio group; getPayInfo reads it and builds a separate
   * object for every pay request.
   */
  SDKPaymentInfo payInfo = new SDKPaymentInfo();

  TextView initinfo;

  TextView logininfo;

  TextView payresultinfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout wholdLayout = new LinearLayout(this);
    wholdLayout.setOrientation(LinearLayout.VERTICAL);
    // Zero width with weight 1 makes views that share a row split it evenly, so the login and
    // user-center buttons each take half; this params object is reused for several views.
    LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);

    LinearLayout tenLayout = new LinearLayout(this);
    tenLayout.setOrientation(LinearLayout.HORIZONTAL);
    TextView null_text = new TextView(this);
    // Id 12 has no case in onClick, so this empty text only takes up the top row.
    null_text.setId(12);
    tenLayout.addView(null_text, lp);
    wholdLayout.addView(tenLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    // 登录和用户中心按钮界面
    LinearLayout fristLayout = new LinearLayout(this);
    fristLayout.setOrientation(LinearLayout.HORIZONTAL);
    // 登录按钮
    Button login_btn = new Button(this);
    login_btn.setText("登录");
    // Ids 1, 2, 4, 6 and 7 are the values onClick switches on, so changing an id here means
    // changing its case too.
    login_btn.setId(1);
    // 用户中心按钮
    Button userCenter_btn = new Button(this);
    userCenter_btn.setText("用户中心");
    userCenter_btn.setId(2);

    fristLayout.addView(login_btn, lp);
    fristLayout.addView(userCenter_btn, lp);
    wholdLayout.addView(fristLayout, new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    login_btn.setOnClickListener(this);
    userCenter_btn.setOnClickListener(this);

    // 用于显示初始化、登录和注销信息
    LinearLayout secondLayout = new LinearLayout(this);
    secondLayout.setOrientation(LinearLayout.VERTICAL);

    LayoutParams tv_lp = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    tv_lp.gravity = Gravity.CENTER;

    secondLayout.setBackgroundColor(Color.GRAY);
    TextView login_text = new TextView(this);
    login_text.setId(3);
    login_text.setTextSize(18f);
    login_text.setTextColor(Color.WHITE);
    login_text.setGravity(Gravity.CENTER);
    // Kept in a field so sdkListener can show the init, login and logout results here.
    logininfo = login_text;
    secondLayout.addView(login_text, tv_lp);

    LayoutParams sec_lp = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    sec_lp.leftMargin = 10;
    sec_lp.rightMargin = 10;
    wholdLayout.addView(secondLayout, sec_lp);

    // 包含定额支付、不定额支付设置。
    LinearLayout thirdLayout = new LinearLayout(this);
    secondLayout.setOrientation(LinearLayout.HORIZONTAL);

    RadioGroup group = new RadioGroup(this);
    RadioButton fix = new RadioButton(this);
    RadioButton unfix = new RadioButton(this);
    // Ids 9 and 10 are what the checked-change listener compares against to set the pay type.
    group.setId(11);
    fix.setId(9);
    unfix.setId(10);
    fix.setText("定额支付");
    unfix.setText("不定额支付");

    group.addView(fix);
    group.addView(unfix);

    LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    lp1.setMargins(0, 10, 0, 10);
    thirdLayout.addView(group, lp1);
    wholdLayout.addView(thirdLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    LinearLayout fourLayout = new LinearLayout(this);
    secondLayout.setOrientation(LinearLayout.HORIZONTAL);

    EditText Amount_text = new EditText(this);
    // getPayInfo looks up this field by id 8 and parses its text as an int, so the default text
    // requests an amount of 1.
    Amount_text.setId(8);
    Amount_text.setText("1");
    fourLayout.addView(Amount_text, lp1);
    wholdLayout.addView(fourLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    // 充值按钮
    LinearLayout fiveLayout = new LinearLayout(this);
    thirdLayout.setOrientation(LinearLayout.HORIZONTAL);

    Button pay_btn = new Button(this);
    pay_btn.setText("调用充值");
    pay_btn.setId(4);

    fiveLayout.addView(pay_btn, lp1);

    wholdLayout.addView(fiveLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    pay_btn.setOnClickListener(this);

    // 用于显示支付结果
    LinearLayout sixLayout = new LinearLayout(this);
    fourLayout.setOrientation(LinearLayout.HORIZONTAL);

    TextView pay_text = new TextView(this);
    pay_text.setId(5);
    // sdkListener.onPay writes the pay outcome into this view.
    payresultinfo = pay_text;
    sixLayout.addView(pay_text, lp1);

    wholdLayout.addView(sixLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    // 退出和注销按钮
    LinearLayout sevenLayout = new LinearLayout(this);
    fiveLayout.setOrientation(LinearLayout.HORIZONTAL);

    Button exit_btn = new Button(this);
    exit_btn.setText("退出");
    exit_btn.setId(6);
    sevenLayout.addView(exit_btn, lp1);
    wholdLayout.addView(sevenLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    Button logout_btn = new Button(this);
    logout_btn.setText("注销");
    logout_btn.setId(7);
    LinearLayout eightLayout = new LinearLayout(this);
    sixLayout.setOrientation(LinearLayout.HORIZONTAL);

    eightLayout.addView(logout_btn, lp1);

    wholdLayout.addView(eightLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    // 绑定点击事件
    exit_btn.setOnClickListener(this);
    logout_btn.setOnClickListener(this);

    // The ScrollView lets the user reach the lower buttons when the column is taller than the
    // screen.
    ScrollView scrollView = new ScrollView(this);
    scrollView.addView(wholdLayout);
    setContentView(scrollView);

    // Init is called only after logininfo is set, because onInit writes to it on code 0 and
    // finishes the activity on any other code.
    ZenraVexManager.sdkInit(getInitInfo(), sdkListener);

    // Until either button is checked, payInfo keeps the pay type it had when it was constructed.
    group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == 9) {
          // 支付类型为：1:不定额支付，0:定额支付
          payInfo.setPayType(0);
        }
        if (checkedId == 10) {
          payInfo.setPayType(1);// 不定额
        }
      }
    });

  }

  /**
   * 在此处回调SDK进行支持MI恢复方法
   */
  @Override
  protected void onResume() {
    super.onResume();
    ZenraVexManager.getInstance().onResume(this);
  }

  /**
   * 在此处回调SDK进行支持MI暂停方法
   */
  @Override
  protected void onPause() {
    super.onPause();
    ZenraVexManager.getInstance().onPause(this);
  }

  /**
   * 点击处理事件
   *
   * @param v
   */
  @Override
  public void onClick(View v) {

    // Ids with no case here, such as the text views and the radio buttons, match nothing and the
    // click does nothing.
    switch (v.getId()) {
      case 1: // 登录
        ZenraVexManager.getInstance().sdkLogin();

        break;

      case 2: //用户中心
        ZenraVexManager.getInstance().showUserCenter();

        break;

      case 4: //充值
        // 测试充值信息 ,这里要替换成游戏自己的信息
        try {
          // getPayInfo parses the amount before sdkPay runs, so text such as "1.5", "abc" or
          // "3000000000" (beyond int range) throws and no pay request is made.
          ZenraVexManager.getInstance().sdkPay(getPayInfo());
        } catch (NumberFormatException e) { // 金额不是整数,不发起支付
          Toast.makeText(this, "金额无效", Toast.LENGTH_SHORT).show();
        }

        break;

      case 6: //退出
        ZenraVexManager.getInstance().sdkExit();

        break;

      case 7://注销
        ZenraVexManager.getInstance().sdkLogout();

        break;
    }
  }

  // 这里是初始化数据,换成游戏自己的信息
  private SDKInitInfo getInitInfo() {
    SDKInitInfo info = new SDKInitInfo();
    info.setmCtx(this);
    info.setPlatfromserverId("0");
    return info;
  }

  // 这里是支付需要传人的信息,换成游戏自己的信息
  private SDKPaymentInfo getPayInfo() {
    SDKPaymentInfo paymentInfo = new SDKPaymentInfo();
    paymentInfo.setCallBackStr("透传字段");
    // The current time in milliseconds gives each click its own order id, unless two clicks fall
    // in the same millisecond.
    paymentInfo.setCpOrderId(String.valueOf(System.currentTimeMillis()));
    paymentInfo.setGameGold("元宝");
    paymentInfo.setMoreCharge(1);
    paymentInfo.setNoticeUrl("http://sdkall.gamesdk.example/payNotify");
    // Copies the radio choice from payInfo, so the selection made earlier applies to this order.
    paymentInfo.setPayType(payInfo.getPayType());
    paymentInfo.setProductName("黄金右脚");
    paymentInfo.setRate(100);
    paymentInfo.setRoleId("A330");
    paymentInfo.setRoleName("亨利大帝");
    // Integer.parseInt throws NumberFormatException on text that is not a whole int; onClick
    // catches it and shows a toast.
    paymentInfo.setMoney(Integer.parseInt(((EditText) findViewById(8)).getText().toString()));

    return paymentInfo;
  }

  // 这里是监听返回,请根据自己的游戏作分发处理
  OnSDKListener sdkListener = new OnSDKListener() {
    @Override
    public void onInit(int stuteCode) {
      // Any non-zero code finishes the activity, so after a failed init the screen closes.
      if (stuteCode == 0) {
        logininfo.setText("初始化成功");
      } else {
        finish();
      }
    }

    @Override
    public void onLogin(Object obj, int stuteCode) {
      if (stuteCode == 0) {
        // The cast expects a CallbackInfo on success. Role info with server id "123" is then sent;
        // XiaomiPlatform.buildOrder makes no order when role info or its server id is missing.
        CallbackInfo info = (CallbackInfo) obj;
        logininfo.setText(info.toString());
        ZenraVexManager.getInstance().sdkRoleInfo(getGameRoleInfo());
      }
    }

    private GameRoleInfo getGameRoleInfo() {
      GameRoleInfo roleInfo = new GameRoleInfo();
      roleInfo.setServerId("123");
      return roleInfo;
    }

    @Override
    public void onLogout(int stuteCode) {
      // Non-zero logout codes are ignored and leave the status text unchanged.
      if (stuteCode == 0) {
        logininfo.setText("注销成功");
      }
    }

    @Override
    public void onExit(int stuteCode) {
      // Only code 0 destroys the SDK and closes the screen; any other code keeps the activity
      // open.
      if (stuteCode == 0) {
        ZenraVexManager.getInstance().sdkDestroy();
        SDKDemoActivity.this.finish();
      }
    }

    @Override
    public void onPay(int stuteCode) {
      // Every non-zero code shows the same message, whether the payment failed or the user left
      // the pay page.
      if (stuteCode == 0) { // 支付流程完成
        payresultinfo.setText("支付流程完成");
        Toast.makeText(SDKDemoActivity.this, "支付流程完成", Toast.LENGTH_SHORT).show();
      } else {// 支付失败或退出支付页面
        payresultinfo.setText("支付失败或者退出支付页面");
        Toast.makeText(SDKDemoActivity.this, "支付失败或者退出支付页面", Toast.LENGTH_SHORT).show();
      }
    }

  };

  @Override
  public void onBackPressed() {
    // Destroys the SDK before the default back handling finishes the activity, the same teardown
    // onExit does on success.
    ZenraVexManager.getInstance().sdkDestroy();

    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
