/*
 * Wraps one body's text so it can cross a Parcel: writeToParcel writes the single string and
 * CREATOR reads it back in the same order, giving a wrapper with the same text.
 */
package com.bytedance.bdp.appbase.service.protocol.request.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request's or response's body in its text form.
 */
public final class RequestData implements Parcelable {
  private final String value;

  public RequestData(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Gives back the stored text unchanged, null when built with null.
    return value;
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so there are no content flags to report.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }

  public static final Creator<RequestData> CREATOR = new Creator<RequestData>() {
    @Override
    public RequestData createFromParcel(Parcel source) {
      return new RequestData(source.readString());
    }

    @Override
    public RequestData[] newArray(int size) {
      return new RequestData[size];
    }
  };
}
