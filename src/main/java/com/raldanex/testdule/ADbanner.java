/*
 * Wraps an ad banner view that inserts itself into a LinearLayout found by id, loads an ad, and
 * listens to its own load results, which are only printed. One of the two add methods must run
 * first: they create the shared request that request() reuses for every later load, and they
 * record the layout that removeFromLayout empties.
 */
package com.raldanex.testdule;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class ADbanner extends AdView implements AdListener {
	/**
	 * Null until addToLayout or addToViewLayout runs, and request() passes it to loadAd as is.
	 */
	AdRequest request;
	public LinearLayout m_pLayout = null;
	public ADbanner(Context _context, AdSize size, String adid) {
		super((Activity)_context, size, adid);
	}
	//添加广告到指定的Layout
	public void addToLayout(Context _context,int layoutId){
		// The context must be an Activity and the id must name a LinearLayout, or the casts throw.
		m_pLayout = (LinearLayout)((Activity) _context).findViewById(layoutId);
		m_pLayout.addView(this);
		request =  new AdRequest();
		request.setTesting(false);
		request();
		setAdListener(this);
	}
	//请求一条广告
	public void request(){
		loadAd(request);
	}
	//关闭该广告
	public void removeFromLayout(){
		if(m_pLayout != null){
			// Removes whatever child sits at index 0 of the recorded layout rather than looking
			// this banner up.
			m_pLayout.removeViewAt(0);
		}
	}
	/**
	 * 增加到游戏的主要layout视图上
	 */
	public void addToViewLayout(View v,int layoutId){
		m_pLayout = (LinearLayout)v.findViewById(layoutId);
		m_pLayout.addView(this);
		request =  new AdRequest();
		request.setTesting(false);
		request();
		setAdListener(this);
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad adview, AdRequest.ErrorCode errorCode) {
		// Error codes not listed below leave reason empty, so only the prefix is printed.
		String reason = "";
		if(errorCode == AdRequest.ErrorCode.INTERNAL_ERROR){
			reason = "发生内部，活动可能已被摧毁";
		}else if(errorCode == AdRequest.ErrorCode.INVALID_REQUEST){
			reason = "广告的要求是无效的";
		}else if(errorCode == AdRequest.ErrorCode.NETWORK_ERROR){
			reason = "广告的要求是不成功的，由于网络连接";
		}else if(errorCode == AdRequest.ErrorCode.NO_FILL){
			reason = "广告的要求是成功的，但没有广告是返回";
		}
		System.out.println("广告请求失败..."+reason);
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		System.out.println("广告请求成功...");
	}

}
