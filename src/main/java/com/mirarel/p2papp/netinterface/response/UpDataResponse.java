/*
 * Describes the result of an avatar upload: where the file was stored on disk and over HTTP, the
 * stored and original names, the run time and a state string. Unlike the other responses it does
 * not extend MiraRelResponse, so none of that base class's fields apply here, and toString prints
 * every field in one line.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 上传头像返回值
 */
public class UpDataResponse {

    private String diskPath;//磁盘路径，相对路径
    private String httpPath;
    private String runTime;//单位是s
    private String saveName;
    private String state;//当上传错误时，可以从这个参数获取异常信息，正常情况下为success
    private String realFileName;

    public String getDiskPath() {
        return diskPath;
    }

    public void setDiskPath(String diskPath) {
        this.diskPath = diskPath;
    }

    public String getHttpPath() {
        return httpPath;
    }

    public void setHttpPath(String httpPath) {
        this.httpPath = httpPath;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    @Override
    public String toString() {
        // Concatenates each field in quotes; an unset field prints as 'null', for example
        // state='null', since string concatenation turns a null reference into the text null.
        return "UpDataResponse{" +
                "diskPath='" + diskPath + '\'' +
                ", httpPath='" + httpPath + '\'' +
                ", runTime='" + runTime + '\'' +
                ", saveName='" + saveName + '\'' +
                ", state='" + state + '\'' +
                ", realFileName='" + realFileName + '\'' +
                '}';
    }
}
