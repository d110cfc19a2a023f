/*
 * Holds the outcome of one HTTP request, keyed by requestId, and can be written to and read from
 * an Android Parcel. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order: success, requestId, statusCode, responseType, header, data, message, extraParam.
 * failThrowable is never written to the parcel, so an unparcelled result always has it null. The
 * nested ExtraParam is parcelled inside the result, and getExtraParam falls back to a shared
 * default when none is present.
 */
package com.bytedance.bdp.appbase.service.protocol.request.entity.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.bdp.appbase.service.protocol.request.entity.RequestData;
import com.bytedance.bdp.appbase.service.protocol.request.entity.RequestHeaders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpRequestResult implements Parcelable {
  public int requestId;
  public boolean success;
  public int statusCode;
  @Nullable
  public String responseType;
  @Nullable
  public RequestHeaders header;
  @Nullable
  public RequestData data;
  @Nullable
  public String message;
  @Nullable
  public Throwable failThrowable;
  /**
   * This class assigns it only in the Parcel constructor, so a result built in code keeps it null
   * until it is read through getExtraParam.
   */
  @Nullable
  private ExtraParam extraParam;

  /**
   * Leaves success false, statusCode 0 and every reference null; the fields are public so they can
   * be filled in afterwards.
   */
  public HttpRequestResult(int requestId) {
    this.requestId = requestId;
  }

  public HttpRequestResult(
      int requestId,
      boolean success,
      int statusCode,
      @Nullable RequestHeaders header,
      @Nullable RequestData data,
      @Nullable String responseType
  ) {
    this.requestId = requestId;
    this.success = success;
    this.statusCode = statusCode;
    this.data = data;
    this.header = header;
    this.responseType = responseType;
  }

  /**
   * Each read must mirror the matching write in writeToParcel, because a Parcel has no field names
   * and reordering one side shifts every later read.
   */
  protected HttpRequestResult(Parcel in) {
    this.success = in.readByte() != 0;
    this.requestId = in.readInt();
    this.statusCode = in.readInt();
    this.responseType = in.readString();
    this.header = in.readParcelable(RequestHeaders.class.getClassLoader());
    this.data = in.readParcelable(RequestData.class.getClassLoader());
    this.message = in.readString();
    this.extraParam = in.readParcelable(ExtraParam.class.getClassLoader());
  }

  @NotNull
  @Override
  public String toString() {
    return "{"
        + "success: " + success
        + ", requestId: " + requestId
        + ", statusCode: " + statusCode
        + ", data: " + data
        + ", header: " + header
        + ", responseType: " + responseType
        + ", message: " + message
        + ", failThrowable: " + failThrowable
        + ", extraParam: " + extraParam
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
    dest.writeByte((byte) (this.success ? 1 : 0));
    dest.writeInt(this.requestId);
    dest.writeInt(this.statusCode);
    dest.writeString(this.responseType);
    // writeParcelable also accepts null, and readParcelable then returns null, so a missing
    // header, data or extraParam comes back as null.
    dest.writeParcelable(this.header, flags);
    dest.writeParcelable(this.data, flags);
    dest.writeString(this.message);
    dest.writeParcelable(this.extraParam, flags);
  }

  public static final Creator<HttpRequestResult> CREATOR = new Creator<HttpRequestResult>() {
    @Override
    public HttpRequestResult createFromParcel(Parcel source) {
      return new HttpRequestResult(source);
    }

    @Override
    public HttpRequestResult[] newArray(int size) {
      return new HttpRequestResult[size];
    }
  };

  @NotNull
  public final ExtraParam getExtraParam() {
    // Never returns null: with no extraParam it returns the shared DEFAULT instance, whose
    // prefetchStatus is -1.
    return extraParam == null ? ExtraParam.DEFAULT : extraParam;
  }

  /**
   * Extra data about a result, parcelled as a single int; DEFAULT's -1 is the value used when none
   * was supplied.
   */
  public static final class ExtraParam implements Parcelable {
    public int prefetchStatus;

    public static final ExtraParam DEFAULT = new ExtraParam(-1);

    public ExtraParam(int prefetchStatus) {
      this.prefetchStatus = prefetchStatus;
    }

    protected ExtraParam(Parcel in) {
      this.prefetchStatus = in.readInt();
    }

    @NotNull
    @Override
    public String toString() {
      return "{"
          + "prefetchStatus: " + prefetchStatus
          + "}";
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.prefetchStatus);
    }

    public static final Creator<ExtraParam> CREATOR = new Creator<ExtraParam>() {
      @Override
      public ExtraParam createFromParcel(Parcel source) {
        return new ExtraParam(source);
      }

      @Override
      public ExtraParam[] newArray(int size) {
        return new ExtraParam[size];
      }
    };
  }
}
