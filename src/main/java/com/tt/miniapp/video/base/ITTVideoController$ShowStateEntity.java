/*
 * Holds a video player's display state, four flags plus position, source and label strings, and
 * carries it across a Parcel. Setters return the same instance so calls chain. The query methods
 * combine fields: isShowing needs both shown and active, while the bottom and center expanded
 * checks need shown, expanded and a matching position. Parcel reading mirrors writeToParcel field
 * for field.
 */
package com.tt.miniapp.video.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class ITTVideoController$ShowStateEntity implements Parcelable {
    private boolean shown;
    private boolean active;

    private boolean expanded;/*只有expanded为真，isBottomExpanded才为真*/
    /**
     * Compared only with "bottom" and "center"; null or any other value makes both expanded
     * queries false.
     */
    private String position;
    private String source;
    private String label;
    private boolean locked;

    public ITTVideoController$ShowStateEntity() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: the shown, active and expanded bytes, then
     * source, position and label, then the locked byte. Source comes before position here, unlike
     * the field order, so both methods must change together. Any nonzero byte reads as true.
     */
    protected ITTVideoController$ShowStateEntity(Parcel in) {
        shown = in.readByte() != 0;
        active = in.readByte() != 0;
        expanded = in.readByte() != 0;
        source = in.readString();
        position = in.readString();
        label = in.readString();
        locked = in.readByte() != 0;
    }

    /**
     * The Parcelable contract uses this static CREATOR to rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<ITTVideoController$ShowStateEntity> CREATOR = new Creator<ITTVideoController$ShowStateEntity>() {
        @Override
        public ITTVideoController$ShowStateEntity createFromParcel(Parcel in) {
            return new ITTVideoController$ShowStateEntity(in);
        }

        @Override
        public ITTVideoController$ShowStateEntity[] newArray(int size) {
            return new ITTVideoController$ShowStateEntity[size];
        }
    };

    public ITTVideoController$ShowStateEntity setLabel(String label) {
        this.label = label;
        return this;
    }

    public ITTVideoController$ShowStateEntity setActive(boolean active) {
        this.active = active;
        return this;
    }

    /**
     * shown alone is not enough: when active is false, this returns false even if shown is true.
     */
    public boolean isShowing() {
        return shown && active;
    }

    public ITTVideoController$ShowStateEntity setSource(@NonNull String source) {
        this.source = source;
        return this;
    }

    public ITTVideoController$ShowStateEntity setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public ITTVideoController$ShowStateEntity setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Example: shown true, expanded true and position "bottom" give true; changing position to
     * "center" makes this false and isCenterExpanded true. TextUtils.equals returns false for a
     * null position.
     */
    public boolean isBottomExpanded() {
        return shown && expanded && TextUtils.equals(position, "bottom");
    }

    public ITTVideoController$ShowStateEntity setShown(boolean shown) {
        this.shown = shown;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public boolean isShown() {
        return shown;
    }

    public String getSource() {
        return source;
    }

    public boolean isCenterExpanded() {
        return shown && expanded && TextUtils.equals(position, "center");
    }

    public ITTVideoController$ShowStateEntity setPosition(@NonNull String position) {
        this.position = position;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (shown ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeString(source);
        dest.writeString(position);
        dest.writeString(label);
        dest.writeByte((byte) (locked ? 1 : 0));
    }
}
