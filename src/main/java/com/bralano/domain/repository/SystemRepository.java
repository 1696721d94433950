package com.bralano.domain.repository;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.system.BootEntity;

import java.util.List;

import rx.Observable;

/**
 * 系统repo
 */
public interface SystemRepository {

  /**
   * Both calls emit BootEntity, so upgrade info and boot data share one shape.
   */
  Observable<BootEntity> checkUpgrade();

  Observable<BootEntity> boot();

  /**
   * imgList carries image references alongside the text; modelName and systemVersion describe
   * the device.
   */
  Observable<MrResponse> giveFeedback(String content, String modelName, String systemVersion,
      List<String> imgList);

  /**
   * The log fields go as plain strings; no format is enforced here.
   */
  Observable<MrResponse> addLog(String appId, String appName, String level, String content);
}
