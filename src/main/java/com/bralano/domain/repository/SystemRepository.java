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
   * imgList carries image references alongside the text; qq and email are contact fields.
   */
  Observable<MrResponse> giveFeedback(String contents, String qq, String email,
      List<String> imgList);

  /**
   * Device details go as plain strings; no format is enforced here.
   */
  Observable<MrResponse> addLog(String imei, String system, String model, String network);
}
