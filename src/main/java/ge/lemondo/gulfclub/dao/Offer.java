/*
 * Data holder for an offer, which Jackson fills through its setters, skipping any JSON property
 * without a matching setter. Two kinds of value are derived from stored strings. offerLocations
 * parses the locations field as a JSON array of coordinate objects. The four remaining methods
 * split the time left until endDate into days, hours, minutes and seconds. Each one recomputes the
 * difference on its own, so values from separate calls may come from slightly different moments.
 */
package ge.lemondo.gulfclub.dao;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyDate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Without ignoreUnknown, any extra property in the server JSON would make Jackson fail the whole
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Offer {

	private Long id;
	private String startDate;
	private String endDate;
	private String nameGe;
	private String nameEn;
	private String descriptionGe;
	private String descriptionEn;
	private String badgeGe;
	private String badgeEn;
	/**
	 * Flags and counters are boxed, so a missing or null JSON value stays null rather than
	 * becoming 0.
	 */
	private Integer isFeatured;
	private Integer showCountdown;
	private Integer showExpired;
	private Integer isExpired;
	private Integer canOrder;
	private Integer orders;
	private Integer offerPriceInPoints;
	private String picture;
	private String cover;
	private String categoryNameGe;
	private String categoryNameEn;
	private Integer categoryId;
	private String categoryIcon;
	private Integer merchantId;
	private String merchantLogo;
	private String merchantNameGe;
	private String merchantNameEn;
	private String merchantContactsGe;
	private String merchantContactsEn;
	/**
	 * Kept as JSON text when mapped; offerLocations parses it into coordinates on each call.
	 */
	private String locations;
	private String validUntilDate;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getNameGe() {
		return nameGe;
	}
	public void setNameGe(String nameGe) {
		this.nameGe = nameGe;
	}
	public String getNameEn() {
		return nameEn;
	}
	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}
	public String getDescriptionGe() {
		return descriptionGe;
	}
	public void setDescriptionGe(String descriptionGe) {
		this.descriptionGe = descriptionGe;
	}
	public String getDescriptionEn() {
		return descriptionEn;
	}
	public void setDescriptionEn(String descriptionEn) {
		this.descriptionEn = descriptionEn;
	}
	public String getBadgeGe() {
		return badgeGe;
	}
	public void setBadgeGe(String badgeGe) {
		this.badgeGe = badgeGe;
	}
	public String getBadgeEn() {
		return badgeEn;
	}
	public void setBadgeEn(String badgeEn) {
		this.badgeEn = badgeEn;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getValidUntilDate() {
		return validUntilDate;
	}
	public void setValidUntilDate(String validUntilDate) {
		this.validUntilDate = validUntilDate;
	}
	public Integer getShowExpired() {
		return showExpired;
	}
	public void setShowExpired(Integer showExpired) {
		this.showExpired = showExpired;
	}
	public Integer getIsExpired() {
		return isExpired;
	}
	public void setIsExpired(Integer isExpired) {
		this.isExpired = isExpired;
	}
	public Integer getShowCountdown() {
		return showCountdown;
	}
	public void setShowCountdown(Integer showCountdown) {
		this.showCountdown = showCountdown;
	}
	public Integer getIsFeatured() {
		return isFeatured;
	}
	public void setIsFeatured(Integer isFeatured) {
		this.isFeatured = isFeatured;
	}
	public Integer getCanOrder() {
		return canOrder;
	}
	public void setCanOrder(Integer canOrder) {
		this.canOrder = canOrder;
	}
	public Integer getOrders() {
		return orders;
	}
	public void setOrders(Integer orders) {
		this.orders = orders;
	}
	public Integer getOfferPriceInPoints() {
		return offerPriceInPoints;
	}
	public void setOfferPriceInPoints(Integer offerPriceInPoints) {
		this.offerPriceInPoints = offerPriceInPoints;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public Integer getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryIcon() {
		return categoryIcon;
	}
	public void setCategoryIcon(String categoryIcon) {
		this.categoryIcon = categoryIcon;
	}
	public String getCategoryNameGe() {
		return categoryNameGe;
	}
	public void setCategoryNameGe(String categoryNameGe) {
		this.categoryNameGe = categoryNameGe;
	}
	public String getCategoryNameEn() {
		return categoryNameEn;
	}
	public void setCategoryNameEn(String categoryNameEn) {
		this.categoryNameEn = categoryNameEn;
	}
	public Integer getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(Integer merchantId) {
		this.merchantId = merchantId;
	}
	public String getMerchantLogo() {
		return merchantLogo;
	}
	public void setMerchantLogo(String merchantLogo) {
		this.merchantLogo = merchantLogo;
	}
	public String getMerchantNameGe() {
		return merchantNameGe;
	}
	public void setMerchantNameGe(String merchantNameGe) {
		this.merchantNameGe = merchantNameGe;
	}
	public String getMerchantNameEn() {
		return merchantNameEn;
	}
	public void setMerchantNameEn(String merchantNameEn) {
		this.merchantNameEn = merchantNameEn;
	}
	public String getMerchantContactsGe() {
		return merchantContactsGe;
	}
	public void setMerchantContactsGe(String merchantContactsGe) {
		this.merchantContactsGe = merchantContactsGe;
	}
	public String getMerchantContactsEn() {
		return merchantContactsEn;
	}
	public void setMerchantContactsEn(String merchantContactsEn) {
		this.merchantContactsEn = merchantContactsEn;
	}
	public String getLocations() {
		return locations;
	}
	public void setLocations(String locations) {
		this.locations = locations;
	}
	
	/**
	 * Returns null, not an empty list, when locations is null, is an empty array or fails to
	 * parse; each element must be an object with numeric latitude and longitude keys.
	 */
	public List<Location> offerLocations(){
		if(locations != null){
			try {
				JSONArray loc = new JSONArray(locations);
				
				if(loc.length() > 0){
					List<Location> res = new ArrayList<Location>();

					for(int i = 0; i < loc.length(); i++){
						// A missing key or a non-object element throws here, and the whole result
						// becomes null, discarding entries already read.
						JSONObject jo = loc.getJSONObject(i);
						
						Location l = new Location();
						l.lat = jo.getDouble("latitude");
						l.lon = jo.getDouble("longitude");
						
						res.add(l);
					}
					
					return res;
				}
			} catch (JSONException e) {
				Log.d("location json", e.toString());
			}
		}
		
		return null;
	}
	
	/**
	 * Whole days left; for example, a difference of 93,784,000 ms gives 93,784,000 / 86,400,000 =
	 * 1.
	 */
	public long remainingDays(){
		
		// Without an end date there is no countdown, and all four methods return 0.
		if(!TextUtils.isEmpty(getEndDate())){
			
			// Measured against MyDate.getTodayTimestamp and treated as milliseconds by the
			// divisions below.
			long time = MyConverter.dateTimeToTimestamp(getEndDate()) 
					- MyDate.getTodayTimestamp();
			
			// 86,400,000 fits in an int, so the int multiplication does not overflow before it is
			// widened to long.
			long day = 1000 * 60 * 60 * 24; 
			
			// An end date that has passed or is equal to the reference time yields 0 rather than a
			// negative count.
			if(time > 0) {
				return time / day;
			}
		}
		
		return 0;
	}
	
	/**
	 * Hours left after whole days are removed; for 93,784,000 ms, the remainder of 7,384,000 gives
	 * 2.
	 */
	public long remainingHours(){
		
		if(!TextUtils.isEmpty(getEndDate())){
			
			long time = MyConverter.dateTimeToTimestamp(getEndDate()) 
					- MyDate.getTodayTimestamp();
			
			long day = 1000 * 60 * 60 * 24; 
			
			if(time > 0){
				return (time % day) / (1000 * 60 * 60);
			}
		}
		
		return 0;
	}
	
	/**
	 * Minutes past the last whole hour; continuing the example, 7,384,000 % 3,600,000 = 184,000
	 * gives 3.
	 */
	public long remainingMinutes(){
		
		if(!TextUtils.isEmpty(getEndDate())){
			
			long time = MyConverter.dateTimeToTimestamp(getEndDate()) 
					- MyDate.getTodayTimestamp();
			
			long day = 1000 * 60 * 60 * 24; 
			
			if(time > 0){
				return ((time % day) % (1000 * 60 * 60)) / (1000 * 60);
			}
		}
		
		return 0;
	}
	
	/**
	 * Seconds past the last whole minute; 184,000 % 60,000 = 4,000 gives 4, so the example reads 1
	 * day, 2 hours, 3 minutes and 4 seconds.
	 */
	public long remainingSeconds(){
		
		if(!TextUtils.isEmpty(getEndDate())){
			
			long time = MyConverter.dateTimeToTimestamp(getEndDate()) 
					- MyDate.getTodayTimestamp();
			
			long day = 1000 * 60 * 60 * 24; 
			
			if(time > 0){
				return (((time % day) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
			}
		}
		
		return 0;
	}
	
	/**
	 * A plain coordinate pair that offerLocations fills from the latitude and longitude keys.
	 */
	public static class Location{
		
		public double lat;
		public double lon;
		
	}
}
