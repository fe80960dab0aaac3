package ge.lemondo.gulfclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Element type of Blog.mediaFiles, which BlogList never fills. It only has to survive Blog's
 * Jackson round trip, so it maps to and from an empty object and ignores every key.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BlogMediaFile {
}
