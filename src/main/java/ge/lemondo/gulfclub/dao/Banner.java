/*
 * Holds one promotional banner as parsed from a server reply. Gson fills the private fields
 * through the SerializedName keys, and the Jackson annotation makes Jackson skip unknown
 * properties if it reads this class. Link and picture fields come in ge and en pairs, and
 * BannerList builds one instance per successful request.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Banner implements Serializable {

	/**
	 * Boxed, so a reply without promo_news_id leaves it null rather than 0.
	 */
	@SerializedName("promo_news_id")
	private Long promoNewsId;
	
	@SerializedName("link_type")
	private String linkType;
	
	/**
	 * Kept as a String even though it is an id, so callers compare it as text.
	 */
	@SerializedName("offer_id")
	private String offerId;
	
	@SerializedName("url_ge")
	private String urlGe;
	
	@SerializedName("url_en")
	private String urlEn;
	
	@SerializedName("picture_ge")
	private String pictureGe;
	
	@SerializedName("picture_en")
	private String pictureEn;

	public Long getPromoNewsId() {
		return promoNewsId;
	}

	public void setPromoNewsId(Long promoNewsId) {
		this.promoNewsId = promoNewsId;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public String getUrlGe() {
		return urlGe;
	}

	public void setUrlGe(String urlGe) {
		this.urlGe = urlGe;
	}

	public String getUrlEn() {
		return urlEn;
	}

	public void setUrlEn(String urlEn) {
		this.urlEn = urlEn;
	}

	public String getPictureGe() {
		return pictureGe;
	}

	public void setPictureGe(String pictureGe) {
		this.pictureGe = pictureGe;
	}

	public String getPictureEn() {
		return pictureEn;
	}

	public void setPictureEn(String pictureEn) {
		this.pictureEn = pictureEn;
	}
	
	
}
