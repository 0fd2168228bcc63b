package base.model;

/** Base of the server models (no member is read). */
public class BaseModel implements java.io.Serializable {
}
