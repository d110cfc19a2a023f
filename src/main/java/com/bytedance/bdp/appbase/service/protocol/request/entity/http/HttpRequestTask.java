/*
 * Describes one HTTP request to perform: url, method, response type, headers, body data and a set
 * of boolean flags in ExtraParam, all final once constructed. It can be written to and read from
 * an Android Parcel, with writeToParcel and the Parcel constructor kept in the same field order.
 * HttpRequestTaskBuilder gathers the optional parts and calls the main constructor, which replaces
 * null headers with an empty RequestHeaders. ExtraParam.ExtraParamBuilder builds the flag set, and
 * getExtraParam substitutes an all-false default when no flags were given.
 */
package com.bytedance.bdp.appbase.service.protocol.request.entity.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.bdp.appbase.service.protocol.request.entity.RequestData;
import com.bytedance.bdp.appbase.service.protocol.request.entity.RequestHeaders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpRequestTask implements Parcelable {
  public final int taskId;
  @NotNull
  public final String url;
  @NotNull
  public final String method;
  @Nullable
  public final String responseType;
  @NotNull
  public final RequestHeaders headers;
  @Nullable
  public final RequestData data;
  /**
   * May be null; read it through getExtraParam, which never returns null.
   */
  private final ExtraParam extraParam;

  public HttpRequestTask(
      int taskId,
      @NotNull String url, @NotNull String method, @Nullable String responseType,
      @Nullable RequestHeaders headers, @Nullable RequestData data,
      @Nullable ExtraParam extraParam
  ) {
    this.taskId = taskId;
    this.url = url;
    this.method = method;
    this.responseType = responseType;
    // Null headers become new RequestHeaders(""), so a task from this constructor always has a
    // headers object.
    if (headers == null) {
      this.headers = new RequestHeaders("");
    } else {
      this.headers = headers;
    }
    this.data = data;
    this.extraParam = extraParam;
  }

  /**
   * Reads fields in the order writeToParcel writes them: taskId, url, method, responseType,
   * headers, data, extraParam.
   */
  protected HttpRequestTask(Parcel in) {
    this.taskId = in.readInt();
    String tempUrl = in.readString();
    // A null string read from the parcel becomes "", so url and method never hold null after
    // unparcelling.
    this.url = tempUrl == null ? "" : tempUrl;
    String tempMethod = in.readString();
    this.method = tempMethod == null ? "" : tempMethod;
    this.responseType = in.readString();
    // Headers are taken as read, with no empty default; a task built by the main constructor
    // writes non-null headers, so its round trip restores a headers object.
    this.headers = in.readParcelable(RequestHeaders.class.getClassLoader());
    this.data = in.readParcelable(RequestData.class.getClassLoader());
    this.extraParam = in.readParcelable(ExtraParam.class.getClassLoader());
  }

  @NotNull
  @Override
  public String toString() {
    // Leaves out extraParam; its flags show up only through ExtraParam.toString.
    return "{"
        + "taskId: " + taskId
        + ", url: " + url
        + ", method: " + method
        + ", data: " + data
        + ", header: " + headers
        + ", responseType: " + responseType
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel dest, int flags) {
    // Any change in order here must be made in the Parcel constructor too, or every later field is
    // read from the wrong position.
    dest.writeInt(this.taskId);
    dest.writeString(this.url);
    dest.writeString(this.method);
    dest.writeString(this.responseType);
    dest.writeParcelable(this.headers, flags);
    dest.writeParcelable(this.data, flags);
    dest.writeParcelable(this.extraParam, flags);
  }

  public static final Creator<HttpRequestTask> CREATOR = new Creator<HttpRequestTask>() {
    @Override
    public HttpRequestTask createFromParcel(Parcel source) {
      return new HttpRequestTask(source);
    }

    @Override
    public HttpRequestTask[] newArray(int size) {
      return new HttpRequestTask[size];
    }
  };

  @NotNull
  public final ExtraParam getExtraParam() {
    // With no ExtraParam given, returns DEFAULT, in which all seven flags are false.
    return extraParam == null ? ExtraParam.DEFAULT : extraParam;
  }

  /**
   * Seven final boolean flags, each parcelled as one byte in declaration order, 1 for true and 0
   * for false.
   */
  public static final class ExtraParam implements Parcelable {
    public final boolean isDeveloperRequest;
    public final boolean usePrefetchCache;
    public final boolean useCloud;
    public final boolean withHostNetParamAndLoginCookie;
    public final boolean withCommonParams;
    public final boolean withHttpDns;
    public final boolean isRequestInnerUrl;

    public static final ExtraParam DEFAULT =
        new ExtraParam(false, false, false, false, false, false, false);

    /**
     * Every field starts false, so a flag that is never set stays false in the built ExtraParam.
     */
    public static final class ExtraParamBuilder {
      private boolean isDeveloperRequest = false;
      private boolean usePrefetchCache;
      private boolean useCloud;
      private boolean withHostNetParamAndLoginCookie;
      private boolean withCommonParams;
      private boolean isRequestInnerUrl;

      @NotNull
      public ExtraParamBuilder isDeveloperRequest(boolean isDeveloperRequest) {
        this.isDeveloperRequest = isDeveloperRequest;
        return this;
      }

      @NotNull
      public ExtraParamBuilder usePrefetchCache(boolean usePrefetchCache) {
        this.usePrefetchCache = usePrefetchCache;
        return this;
      }

      @NotNull
      public ExtraParamBuilder useCloud(boolean useCloud) {
        this.useCloud = useCloud;
        return this;
      }

      @NotNull
      public ExtraParamBuilder withHostNetParamAndLoginCookie(
          boolean withHostNetParamAndLoginCookie) {
        this.withHostNetParamAndLoginCookie = withHostNetParamAndLoginCookie;
        return this;
      }

      @NotNull
      public ExtraParamBuilder withCommonParams(boolean withHostCommonParam) {
        this.withCommonParams = withHostCommonParam;
        return this;
      }

      @NotNull
      public ExtraParamBuilder isRequestInnerUrl(boolean isRequestInnerUrl) {
        this.isRequestInnerUrl = isRequestInnerUrl;
        return this;
      }

      @NotNull
      public ExtraParam build() {
        // Arguments follow the constructor's order, and the sixth, withHttpDns, is always false:
        // the builder has no setter for it, so only the public constructor or a parcel can turn it
        // on.
        return new ExtraParam(isDeveloperRequest, usePrefetchCache, useCloud,
            withHostNetParamAndLoginCookie, withCommonParams, false, isRequestInnerUrl);
      }
    }

    /**
     * Reads the seven bytes in writeToParcel's order; any non-zero byte counts as true.
     */
    protected ExtraParam(Parcel in) {
      this.isDeveloperRequest = in.readByte() != 0;
      this.usePrefetchCache = in.readByte() != 0;
      this.useCloud = in.readByte() != 0;
      this.withHostNetParamAndLoginCookie = in.readByte() != 0;
      this.withCommonParams = in.readByte() != 0;
      this.withHttpDns = in.readByte() != 0;
      this.isRequestInnerUrl = in.readByte() != 0;
    }

    /**
     * Seven positional booleans: swapping two arguments still compiles but sets the wrong flags,
     * so this order, build's call and both parcel methods have to stay aligned.
     */
    public ExtraParam(
        boolean isDeveloperRequest,
        boolean usePrefetchCache,
        boolean useCloud,
        boolean withHostNetParamAndLoginCookie,
        boolean withCommonParams,
        boolean withHttpDns,
        boolean isRequestInnerUrl) {
      this.isDeveloperRequest = isDeveloperRequest;
      this.usePrefetchCache = usePrefetchCache;
      this.useCloud = useCloud;
      this.withHostNetParamAndLoginCookie = withHostNetParamAndLoginCookie;
      this.withCommonParams = withCommonParams;
      this.withHttpDns = withHttpDns;
      this.isRequestInnerUrl = isRequestInnerUrl;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @NotNull
    @Override
    public String toString() {
      return "{"
          + "isDeveloperRequest: " + isDeveloperRequest
          + ", usePrefetchCache: " + usePrefetchCache
          + ", useCloud: " + useCloud
          + ", withHostNetParamAndLoginCookie: " + withHostNetParamAndLoginCookie
          + ", withCommonParams: " + withCommonParams
          + ", withHttpDns: " + withHttpDns
          + ", isRequestInnerUrl: " + isRequestInnerUrl
          + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeByte((byte) (this.isDeveloperRequest ? 1 : 0));
      dest.writeByte((byte) (this.usePrefetchCache ? 1 : 0));
      dest.writeByte((byte) (this.useCloud ? 1 : 0));
      dest.writeByte((byte) (this.withHostNetParamAndLoginCookie ? 1 : 0));
      dest.writeByte((byte) (this.withCommonParams ? 1 : 0));
      dest.writeByte((byte) (this.withHttpDns ? 1 : 0));
      dest.writeByte((byte) (this.isRequestInnerUrl ? 1 : 0));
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

  /**
   * url and method are fixed when the builder is created, and the other parts are optional. taskId
   * defaults to 0 and unset references stay null, so with only url and method set the result has
   * responseType, data and extraParam null and empty headers.
   */
  public static final class HttpRequestTaskBuilder {
    private int taskId = 0;
    @NotNull
    private final String url;
    @NotNull
    private final String method;
    private String responseType;
    private RequestHeaders headers;
    private RequestData data;
    /**
     * There is no setter method; the field is assigned directly, and if it stays null the task's
     * getExtraParam returns DEFAULT.
     */
    public ExtraParam extraParam;

    public HttpRequestTaskBuilder(@NotNull String url, @NotNull String method) {
      this.url = url;
      this.method = method;
    }

    @NotNull
    public HttpRequestTaskBuilder responseType(@Nullable String responseType) {
      this.responseType = responseType;
      return this;
    }

    @NotNull
    public HttpRequestTaskBuilder data(@Nullable RequestData data) {
      this.data = data;
      return this;
    }

    @NotNull
    public HttpRequestTaskBuilder headers(@Nullable RequestHeaders headers) {
      this.headers = headers;
      return this;
    }

    @NotNull
    public HttpRequestTaskBuilder taskId(int taskId) {
      this.taskId = taskId;
      return this;
    }

    @NotNull
    public HttpRequestTask build() {
      // Goes through the main constructor, so null headers are replaced there and not here.
      return new HttpRequestTask(
          taskId,
          url,
          method,
          responseType,
          headers,
          data,
          extraParam);
    }
  }
}
