/*
 * Holds an image file together with its name, a customer id, an S3 URL and a signature-image flag.
 * It has the same five fields and constructor order as ModelForBVMBulkImagesSequenceHolder but is
 * a separate type, so an instance of one cannot be passed where the other is expected.
 */
package in.dorravel.suprabhat.data.model;

import java.io.File;

public class ModelForBulkFieldStaffImagesHolder {

    private String imageName = "";
    private File fileName = null;
    private String custId = "";
    private String s3Url = "";
    private boolean signatureImage = false;

    /**
     * Sets all five fields from the arguments, so the field defaults never apply. A null name, id
     * or URL is stored as null, not "".
     */
    public ModelForBulkFieldStaffImagesHolder(String imageName, File fileName, String custId, String s3Url,
                                              boolean signatureImage) {
        this.imageName = imageName;
        this.fileName = fileName;
        this.custId = custId;
        this.s3Url = s3Url;
        this.signatureImage = signatureImage;
    }

    public String getCustId() {
        return custId;
    }

    public File getFileName() {
        return fileName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getS3Url() {
        return s3Url;
    }

    public boolean isSignatureImage() {
        return signatureImage;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setFileName(File fileName) {
        this.fileName = fileName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    public void setSignatureImage(boolean signatureImage) {
        this.signatureImage = signatureImage;
    }
}
