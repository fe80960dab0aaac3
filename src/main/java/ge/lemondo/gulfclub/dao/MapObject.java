package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One map pin, a row of the local "map_objects" table mapped by Jackson; unknown columns are
 * ignored. Values arrive as strings and Jackson converts the coordinates. poiTypes and fuelTypes
 * are lists of codes. distanceToMe is not stored: it is the distance in km to the user, filled in
 * by the map.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MapObject {
    private String id;
    private Double latitude;
    private Double longitude;
    private String type;
    private List<String> poiTypes;
    private List<String> fuelTypes;
    private String picture;
    private String region;
    private String descriptionGe;
    private String descriptionEn;
    private Double distanceToMe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getPoiTypes() {
        return poiTypes;
    }

    public void setPoiTypes(List<String> poiTypes) {
        this.poiTypes = poiTypes;
    }

    public List<String> getFuelTypes() {
        return fuelTypes;
    }

    public void setFuelTypes(List<String> fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public Double getDistanceToMe() {
        return distanceToMe;
    }

    public void setDistanceToMe(Double distanceToMe) {
        this.distanceToMe = distanceToMe;
    }
}
