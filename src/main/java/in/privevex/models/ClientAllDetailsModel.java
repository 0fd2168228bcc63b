/*
 * Groups the campus configuration into client details, technical settings, uploaded screens and
 * releases. Every getter returns the stored reference itself, and the lists stay null until they
 * are set. Java serialization of the whole object works only if every nested value is itself
 * serializable. BackgroundModel is; the release list holds untyped Objects.
 */
package in.privevex.models;

/** The campus configuration answer: details, technical settings, screens and releases. */
public class ClientAllDetailsModel implements java.io.Serializable {
    private ClientDetailsModel clientdetails;
    private TechnicalDetailModel technnicalInformationdetails;
    private java.util.ArrayList<BackgroundModel> uploadedScreendetails;
    /**
     * The element type is Object, so callers must cast whatever they read from this list.
     */
    private java.util.ArrayList<Object> releaseModelsdetails;

    public ClientDetailsModel getClientdetails() { return clientdetails; }
    public void setClientdetails(ClientDetailsModel clientdetails) { this.clientdetails = clientdetails; }
    public TechnicalDetailModel getTechnnicalInformationdetails() { return technnicalInformationdetails; }
    public void setTechnnicalInformationdetails(TechnicalDetailModel technnicalInformationdetails) { this.technnicalInformationdetails = technnicalInformationdetails; }
    public java.util.ArrayList<BackgroundModel> getUploadedScreendetails() { return uploadedScreendetails; }
    public void setUploadedScreendetails(java.util.ArrayList<BackgroundModel> uploadedScreendetails) { this.uploadedScreendetails = uploadedScreendetails; }
    public java.util.ArrayList<Object> getReleaseModelsdetails() { return releaseModelsdetails; }
    public void setReleaseModelsdetails(java.util.ArrayList<Object> releaseModelsdetails) { this.releaseModelsdetails = releaseModelsdetails; }
}
