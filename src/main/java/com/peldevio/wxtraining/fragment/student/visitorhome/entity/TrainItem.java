/*
 * Holds one training project as a serializable bean of four strings. Each getter turns a null
 * field into an empty string and stores it, so callers never get null back. Setters store whatever
 * they are given, null included.
 */
package com.peldevio.wxtraining.fragment.student.visitorhome.entity;

import java.io.Serializable;

/**
 * 培训项目列表实体
 */
public class TrainItem implements Serializable{
	/**项目id**/
	private String trainId;
	/**项目名称**/
	private String trainName;
	/**项目图片**/
	private String trainPicture;
	/**项目时长**/
	private String culumTimeMin;

	public String getTrainId() {
		if (trainId == null){
			trainId = "";
		}
		return trainId;
	}

	public void setTrainId(String trainId) {
		this.trainId = trainId;
	}

	public String getTrainName() {
		if (trainName == null){
			trainName = "";
		}
		return trainName;
	}

	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}

	public String getTrainPicture() {
		if (trainPicture == null){
			trainPicture = "";
		}
		return trainPicture;
	}

	public void setTrainPicture(String trainPicture) {
		this.trainPicture = trainPicture;
	}

	/**
	 * The duration is kept as text, not as a number, so any arithmetic needs a parse by the
	 * caller.
	 */
	public String getCulumTimeMin() {
		if (culumTimeMin == null){
			culumTimeMin = "";
		}
		return culumTimeMin;
	}

	public void setCulumTimeMin(String culumTimeMin) {
		this.culumTimeMin = culumTimeMin;
	}
}
