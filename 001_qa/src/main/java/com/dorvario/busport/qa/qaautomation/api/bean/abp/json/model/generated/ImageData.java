/*
 * Holds seven nullable image strings, one per JSON key named in each @SerializedName, which Gson
 * fills when reading JSON and reads when writing it. Each field has three accessors: a chained
 * setter that returns this, a plain getter and a plain setter. equals, hashCode and toString all
 * walk the same seven fields in the same order, so adding a field means updating all three
 * methods.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ImageData {
  /**
   * Starts as null, so a key missing from the JSON leaves the field null, and toString prints it
   * as the word null.
   */
  @SerializedName("mdpi")
  private String mdpi = null;

  @SerializedName("hdpi")
  private String hdpi = null;

  @SerializedName("xhdpi")
  private String xhdpi = null;

  @SerializedName("xxhdpi")
  private String xxhdpi = null;

  @SerializedName("xxxhdpi")
  private String xxxhdpi = null;

  @SerializedName("retina2x")
  private String retina2x = null;

  @SerializedName("retina3x")
  private String retina3x = null;

  /**
   * Chained form of setMdpi: it returns this, so new ImageData().mdpi(a).hdpi(b) builds one object
   * with two fields set. Every other chained setter in this class follows the same pattern.
   */
  public ImageData mdpi(String mdpi) {
    this.mdpi = mdpi;
    return this;
  }

  public String getMdpi() {
    return mdpi;
  }

  public void setMdpi(String mdpi) {
    this.mdpi = mdpi;
  }

  public ImageData hdpi(String hdpi) {
    this.hdpi = hdpi;
    return this;
  }

  public String getHdpi() {
    return hdpi;
  }

  public void setHdpi(String hdpi) {
    this.hdpi = hdpi;
  }

  public ImageData xhdpi(String xhdpi) {
    this.xhdpi = xhdpi;
    return this;
  }

  public String getXhdpi() {
    return xhdpi;
  }

  public void setXhdpi(String xhdpi) {
    this.xhdpi = xhdpi;
  }

  public ImageData xxhdpi(String xxhdpi) {
    this.xxhdpi = xxhdpi;
    return this;
  }

  public String getXxhdpi() {
    return xxhdpi;
  }

  public void setXxhdpi(String xxhdpi) {
    this.xxhdpi = xxhdpi;
  }

  public ImageData xxxhdpi(String xxxhdpi) {
    this.xxxhdpi = xxxhdpi;
    return this;
  }

  public String getXxxhdpi() {
    return xxxhdpi;
  }

  public void setXxxhdpi(String xxxhdpi) {
    this.xxxhdpi = xxxhdpi;
  }

  public ImageData retina2x(String retina2x) {
    this.retina2x = retina2x;
    return this;
  }

  public String getRetina2x() {
    return retina2x;
  }

  public void setRetina2x(String retina2x) {
    this.retina2x = retina2x;
  }

  public ImageData retina3x(String retina3x) {
    this.retina3x = retina3x;
    return this;
  }

  public String getRetina3x() {
    return retina3x;
  }

  public void setRetina3x(String retina3x) {
    this.retina3x = retina3x;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals an ImageData,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImageData imageData = (ImageData) o;
    // Objects.equals counts two nulls as equal, so two fresh instances with all fields null are
    // equal. hashCode below hashes the same fields, which keeps equal objects at equal hashes.
    return Objects.equals(this.mdpi, imageData.mdpi) &&
        Objects.equals(this.hdpi, imageData.hdpi) &&
        Objects.equals(this.xhdpi, imageData.xhdpi) &&
        Objects.equals(this.xxhdpi, imageData.xxhdpi) &&
        Objects.equals(this.xxxhdpi, imageData.xxxhdpi) &&
        Objects.equals(this.retina2x, imageData.retina2x) &&
        Objects.equals(this.retina3x, imageData.retina3x);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mdpi, hdpi, xhdpi, xxhdpi, xxxhdpi, retina2x, retina3x);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImageData {\n");
    
    sb.append("    mdpi: ").append(toIndentedString(mdpi)).append("\n");
    sb.append("    hdpi: ").append(toIndentedString(hdpi)).append("\n");
    sb.append("    xhdpi: ").append(toIndentedString(xhdpi)).append("\n");
    sb.append("    xxhdpi: ").append(toIndentedString(xxhdpi)).append("\n");
    sb.append("    xxxhdpi: ").append(toIndentedString(xxxhdpi)).append("\n");
    sb.append("    retina2x: ").append(toIndentedString(retina2x)).append("\n");
    sb.append("    retina3x: ").append(toIndentedString(retina3x)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value of "a\nb" becomes "a\n    b", so its later lines stay aligned under the
    // field label in the enclosing toString.
    return o.toString().replace("\n", "\n    ");
  }

}
