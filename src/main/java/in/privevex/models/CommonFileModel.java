package in.privevex.models;

/** A file row of a file list layout (no member is read). */
public class CommonFileModel implements java.io.Serializable {
}
