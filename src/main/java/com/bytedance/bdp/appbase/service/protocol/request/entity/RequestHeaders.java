/*
 * Carries the headers' JSON text through a Parcel as one string, written by writeToParcel and read
 * back by CREATOR. Parsing is left to whoever reads toString.
 */
package com.bytedance.bdp.appbase.service.protocol.request.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request's or response's headers in their text form (a JSON object).
 */
public final class RequestHeaders implements Parcelable {
  private final String headers;

  public RequestHeaders(String headers) {
    this.headers = headers;
  }

  @Override
  public String toString() {
    // The JSON text as stored, null if constructed with null; no parsing or checks happen here.
    return headers;
  }

  @Override
  public int describeContents() {
    // Only a string is written, so there are no content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(headers);
  }

  public static final Creator<RequestHeaders> CREATOR = new Creator<RequestHeaders>() {
    @Override
    public RequestHeaders createFromParcel(Parcel source) {
      return new RequestHeaders(source.readString());
    }

    @Override
    public RequestHeaders[] newArray(int size) {
      return new RequestHeaders[size];
    }
  };
}
