/*
 * Dictionary entry mapped by Jackson, holding a key and two names; DataLoader fills nameEn and
 * nameGe from name_en and name_ge, and unknown fields are ignored.
 */
package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DicItem {
	private String key;
	private String nameGe;
	private String nameEn;
	
	public String getKey() {
		return key;
	}
	
	public void setKey(String key) {
		this.key = key;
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
	 
}
