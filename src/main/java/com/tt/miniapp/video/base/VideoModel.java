/*
 * Describes one video, with its identifiers, display strings, duration and playback flags, and its
 * setters return this for chaining. equals and hashCode cover only the identifying and descriptive
 * fields. url, title, subtitle, autoPlay and muted take no part, so changing them leaves both
 * equality and the hash unchanged.
 */
package com.tt.miniapp.video.base;

import java.util.Objects;

public class VideoModel {
   private String resolution;
   /**
    * autoPlay and muted stay false unless their setters are called.
    */
   private boolean autoPlay;
   private String definition;
   private String description;
   private String category;
   private String posterUrl;
   private String subtitle;
   private String author;
   private boolean muted;
   private String videoId;
   private String url;
   private String format;
   private String cover;
   private String title;
   /**
    * Stays 0 if never set. equals compares it directly and hashCode boxes it.
    */
   private int duration;

   /**
    * The getClass check means an instance of a subclass never equals a plain VideoModel, even when
    * every field matches.
    */
   public boolean equals(Object o) {
      // Starts true and is cleared when the condition below finds any compared field that differs.
      boolean result = true;
      if(this == o) {
         return true;
      } else if(o != null && VideoModel.class == o.getClass()) {
         VideoModel other = (VideoModel)o;
         // Objects.equals treats two nulls as equal, and a null against a value as different.
         // Example: two models with videoId "a" but durations 10 and 20 give false.
         if(this.duration != other.duration || !Objects.equals(this.videoId, other.videoId) || !Objects.equals(this.cover, other.cover) || !Objects.equals(this.format, other.format) || !Objects.equals(this.definition, other.definition) || !Objects.equals(this.description, other.description) || !Objects.equals(this.category, other.category) || !Objects.equals(null, other.posterUrl) || !Objects.equals(null, other.author) || !Objects.equals(this.resolution, other.resolution)) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Hashes the compared fields in a fixed order, with duration boxed to Integer, so models
      // that pass equals produce the same hash.
      return Objects.hash(new Object[]{this.videoId, this.cover, this.format, this.definition, Integer.valueOf(this.duration), this.description, this.category, null, null, this.resolution});
   }

   public boolean isAutoPlay() {
      return this.autoPlay;
   }

   public String getResolution() {
      return this.resolution;
   }

   public VideoModel setDescription(String description) {
      this.description = description;
      return this;
   }

   public VideoModel setUrl(String url) {
      this.url = url;
      return this;
   }

   public String getUrl() {
      return this.url;
   }

   public VideoModel setMuted(boolean muted) {
      this.muted = muted;
      return this;
   }

   public VideoModel setDefinition(String definition) {
      this.definition = definition;
      return this;
   }

   public VideoModel setAutoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      return this;
   }

   public VideoModel setDuration(int duration) {
      this.duration = duration;
      return this;
   }

   public String getVideoId() {
      return this.videoId;
   }

   public String getTitle() {
      return this.title;
   }

   public VideoModel setVideoId(String videoId) {
      this.videoId = videoId;
      return this;
   }

   public boolean isMuted() {
      return this.muted;
   }

   public VideoModel setCategory(String category) {
      this.category = category;
      return this;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public String getCategory() {
      return this.category;
   }

   public VideoModel setTitle(String title) {
      this.title = title;
      return this;
   }

   public VideoModel setResolution(String resolution) {
      this.resolution = resolution;
      return this;
   }

   public VideoModel setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
   }

   public VideoModel setFormat(String format) {
      this.format = format;
      return this;
   }

   public VideoModel setCover(String cover) {
      this.cover = cover;
      return this;
   }
}
