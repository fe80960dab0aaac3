/*
 * Stores one blog post in the form kept in the local "blog" table. BlogList fills instances from
 * the remote feeds, writes them with toJson and reads rows back through Jackson. Jackson takes
 * property names from the getter and setter pairs, and ignoreUnknown lets a row with extra columns
 * still map onto this class. Both converters return null instead of throwing, so callers must
 * handle a null result.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Blog {
	/**
	 * BlogList sets this to a 16-bit checksum of the post slug, so ids lie in 0..65535 and stay
	 * the same for a slug across syncs.
	 */
	private Long id;
	private String type;
	/**
	 * Kept as the raw date string from the feed; BlogList sorts the table by this column without
	 * parsing it.
	 */
	private String publishDate;
	private String endDate;
	/**
	 * BlogList writes the same url into picture, pictureGe and pictureEn, or the literal "pic"
	 * when the post has no medium_large thumbnail.
	 */
	private String picture;
	private String pictureGe;
	private String pictureEn;
	private String pictureWideGe;
	private String pictureWideEn;
	/**
	 * Integer rather than boolean; BlogList never sets it, so posts saved from the feeds carry
	 * null.
	 */
	private Integer isGulfClubPromo;
	private String titleGe;
	private String titleEn;
	private String textGe;
	private String textEn;
	/**
	 * The thumb fields are not set by BlogList and stay null for synced posts.
	 */
	private String pictureThumb;
	private String pictureGeThumb;
	private String pictureEnThumb;
	/**
	 * Not set by BlogList, so synced posts carry null here.
	 */
	private List<BlogMediaFile> mediaFiles;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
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

	public String getPictureWideGe() {
		return pictureWideGe;
	}

	public void setPictureWideGe(String pictureWideGe) {
		this.pictureWideGe = pictureWideGe;
	}

	public String getPictureWideEn() {
		return pictureWideEn;
	}

	public void setPictureWideEn(String pictureWideEn) {
		this.pictureWideEn = pictureWideEn;
	}

	public Integer getIsGulfClubPromo() {
		return isGulfClubPromo;
	}

	public void setIsGulfClubPromo(Integer isGulfClubPromo) {
		this.isGulfClubPromo = isGulfClubPromo;
	}

	public String getTitleGe() {
		return titleGe;
	}

	public void setTitleGe(String titleGe) {
		this.titleGe = titleGe;
	}

	public String getTitleEn() {
		return titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public String getPictureThumb() {
		return pictureThumb;
	}

	public void setPictureThumb(String pictureThumb) {
		this.pictureThumb = pictureThumb;
	}

	public String getPictureGeThumb() {
		return pictureGeThumb;
	}

	public void setPictureGeThumb(String pictureGeThumb) {
		this.pictureGeThumb = pictureGeThumb;
	}

	public String getPictureEnThumb() {
		return pictureEnThumb;
	}

	public void setPictureEnThumb(String pictureEnThumb) {
		this.pictureEnThumb = pictureEnThumb;
	}

	public String getTextGe() {
		return textGe;
	}

	public void setTextGe(String textGe) {
		this.textGe = textGe;
	}

	public String getTextEn() {
		return textEn;
	}

	public void setTextEn(String textEn) {
		this.textEn = textEn;
	}

	public List<BlogMediaFile> getMediaFiles() {
		return mediaFiles;
	}

	public void setMediaFiles(List<BlogMediaFile> mediaFiles) {
		this.mediaFiles = mediaFiles;
	}

	/**
	 * Uses a fresh ObjectMapper for each call. A serialization failure returns null, and BlogList
	 * passes that result on unchecked.
	 */
	public static String toJson(Blog blog) {
		ObjectMapper objectMapper = new ObjectMapper();
		
		try {
			return objectMapper.writeValueAsString(blog);
		} catch (JsonProcessingException e) {
			return null;
		}
	}

	/**
	 * Returns null when the text is malformed or does not fit the class, because
	 * JsonProcessingException is a subtype of IOException.
	 */
	public static Blog fromJson(String jsonString) {
		ObjectMapper objectMapper = new ObjectMapper();
		
		try {
			return objectMapper.readValue(jsonString, Blog.class);
		} catch (IOException e) {
			return null;
		}
	}


}
