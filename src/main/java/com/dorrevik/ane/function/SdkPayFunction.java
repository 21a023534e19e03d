/*
 * Starts an SDK payment from five string arguments: price, product ID, description, server and
 * role name. It builds its own order ID and opens the payment dialog on MAIN_ACTIVITY. Status 2000
 * later shows a toast and raises pay_complete_event with the SDK's data wrapped as {"data": ...},
 * while 2001 and 2002 only show a toast with the data appended.
 */
package com.dorrevik.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.CallbackListener;
import com.dorrevik.ane.extension.DorrevikSdkExtension;
import com.dorrevik.ane.utils.AppConstants;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与sdk相关，用于充值
 */
public class SdkPayFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		// 充值的交易流水号，以时间戳+随机数生成
		String cpOrderId = "Dorrevik" + System.currentTimeMillis()
				+ new Random().nextInt(1000);
		// The order ID above joins the prefix, the millisecond clock and a random 0–999 as text;
		// for example, clock 1234 and random 56 give Dorrevik123456.
		try {
			// 充值的金额
			String price = args[0].getAsString();
			// 商品名称
			String productId = args[1].getAsString();
			// 商品描述
			String productDesc = args[2].getAsString();
			// 服务器名称
			String server = args[3].getAsString();
			// 用户角色名
			String roleName = args[4].getAsString();
			// The price must parse as a float: "6.00" gives 6.0f, but text such as "six" throws
			// NumberFormatException, which is caught below as the 充值失败 toast, and no dialog opens.
			AppConstants.DORREVIK.openPaymentDialog(AppConstants.MAIN_ACTIVITY, Float.parseFloat(price),
					productId, productDesc, cpOrderId, server, roleName,
					new CallbackListener<String>() {
						@Override
						public void callback(int status, String data) {
							if (status == 2000) {
								Toast.makeText(AppConstants.MAIN_ACTIVITY, "充值成功",
										Toast.LENGTH_SHORT).show();
								JSONObject jsonObject = new JSONObject();
								try {
									jsonObject.put("data",
											data);
								} catch (JSONException e) {

								}
								DorrevikSdkExtension.freContext.dispatchStatusEventAsync(
										"pay_complete_event",
										jsonObject.toString());
							} else if (status == 2001) {
								Toast.makeText(AppConstants.MAIN_ACTIVITY,
										"充值失败:" + data, Toast.LENGTH_SHORT).show();
							} else if (status == 2002) {
								Toast.makeText(AppConstants.MAIN_ACTIVITY,
										"取消充值:" + data, Toast.LENGTH_SHORT).show();
							}
						}
					});
		} catch (Exception e) {
			Toast.makeText(context.getActivity(), "充值失败", Toast.LENGTH_SHORT).show();
		}
		return null;
	}

}
