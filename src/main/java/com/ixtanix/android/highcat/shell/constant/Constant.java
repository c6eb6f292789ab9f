/*
 * Holds the web addresses for the privacy policy, service terms and feedback pages that
 * MineFragment opens in WebViewActivity.
 */
package com.ixtanix.android.highcat.shell.constant;

public class Constant {

    //隐私协议
    public static String privacyUrl = "http://docs.example/app/privacy.html";
    //服务协议
    public static String serviceUrl = "http://docs.example/app/service.html";
    //意见反馈
    public static String feedbackUrl = "http://feedback.example/msg/index";

}
