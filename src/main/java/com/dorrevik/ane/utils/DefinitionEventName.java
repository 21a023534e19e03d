/*
 * Names the event strings for init, login, logout success or failure, quitting the game and
 * payment completion.
 */
package com.dorrevik.ane.utils;

/**
 * Each value equals its constant's name in lowercase.
 */
public class DefinitionEventName {
	
	/** 初始化成功 */
	public static final String INIT_SUCCESS_EVENT = "init_success_event";
	/** 登录成功 */
	public static final String LOGIN_SUCCESS_EVENT = "login_success_event";
	/** 登出成功 */
	public static final String LOGOUT_SUCCESS_EVENT = "logout_success_event";
	/** 登出失败 */
	public static final String LOGOUT_FAILURE_EVENT = "logout_failure_event";
	/** 退出游戏成功 */
	public static final String QUITGEME_SUCCESS_EVENT = "quitgeme_success_event";
	/** 支付完成 */
	public static final String PAY_COMPLETE_EVENT = "pay_complete_event";

}
