/*
 * Holds one video's detail record, with a nested PptImg and a list of VodInfoBean entries, and
 * moves it between Android components through a Parcel. writeToParcel writes the top-level fields
 * in a fixed sequence, then the vodInfo list, then the PptImg. The Parcel constructor reads them
 * back in exactly that sequence, and CREATOR calls it when the platform rebuilds the object.
 * PptImg is itself Parcelable and is nested with writeParcelable. VodInfoBean and its VodFilesBean
 * list are Serializable and travel inside the list. The rest is getters and setters with no
 * checks, so any reference field may hold null.
 */
package com.wellero.dqxt.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Being Parcelable, it can be put into an Intent or Bundle. Unparceling builds a new instance and
 * new nested objects, so changes on the receiving side do not reach the sender's object.
 */
public class VideoDetailModel implements Parcelable {// 视频详情

    /**
     * Boxed Integer fields like this one may be null and go through writeValue/readValue, which
     * carry null as null. The primitive int fields cwid, iscollect and isagree default to 0 and
     * use writeInt/readInt instead.
     */
    private Integer dcsid;
    private int cwid;
    private Integer isown;
    private String createtime;
    private String primaryimg;
    private String tchname;
    private Integer lecontent;
    private Integer type;
    private int iscollect;
    private int isagree;
    private Integer rslviid;
    private String intro;
    private String tchintro;
    private String name;
    private Integer lebusiness;
    private Integer commentNum;
    private Integer share;
    private Integer dcsagnum;
    private String businessname;
    private String shareUrl;
    private String compressimg;
    private String contentname;
    private Integer status;
    /**
     * Written after vodInfo and read after it as well. A null PptImg is carried through
     * writeParcelable and readParcelable and comes back as null.
     */
    private PptImg pptImgs;
    /**
     * The Parcel constructor always assigns a fresh ArrayList here before filling it. Only the
     * setter can leave this null.
     */
    private List<VodInfoBean> vodInfo;

    public Integer getDcsagnum() {
        return dcsagnum;
    }

    public void setDcsagnum(Integer dcsagnum) {
        this.dcsagnum = dcsagnum;
    }

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public PptImg getPptImgs() {
        return pptImgs;
    }

    public void setPptImgs(PptImg pptImgs) {
        this.pptImgs = pptImgs;
    }

    public Integer getDcsid() {
        return dcsid;
    }

    public void setDcsid(Integer dcsid) {
        this.dcsid = dcsid;
    }

    public int getCwid() {
        return cwid;
    }

    public void setCwid(int cwid) {
        this.cwid = cwid;
    }

    public Integer getIsown() {
        return isown;
    }

    public void setIsown(Integer isown) {
        this.isown = isown;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPrimaryimg() {
        return primaryimg;
    }

    public void setPrimaryimg(String primaryimg) {
        this.primaryimg = primaryimg;
    }

    public String getTchname() {
        return tchname;
    }

    public void setTchname(String tchname) {
        this.tchname = tchname;
    }

    public Integer getLecontent() {
        return lecontent;
    }

    public void setLecontent(Integer lecontent) {
        this.lecontent = lecontent;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getIsagree() {
        return isagree;
    }

    public void setIsagree(int isagree) {
        this.isagree = isagree;
    }

    public Integer getRslviid() {
        return rslviid;
    }

    public void setRslviid(Integer rslviid) {
        this.rslviid = rslviid;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTchintro() {
        return tchintro;
    }

    public void setTchintro(String tchintro) {
        this.tchintro = tchintro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLebusiness() {
        return lebusiness;
    }

    public void setLebusiness(Integer lebusiness) {
        this.lebusiness = lebusiness;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCompressimg() {
        return compressimg;
    }

    public void setCompressimg(String compressimg) {
        this.compressimg = compressimg;
    }

    public String getContentname() {
        return contentname;
    }

    public void setContentname(String contentname) {
        this.contentname = contentname;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<VodInfoBean> getVodInfo() {
        return vodInfo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getVodInfo and are what writeToParcel sends.
     */
    public void setVodInfo(List<VodInfoBean> vodInfo) {
        this.vodInfo = vodInfo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is a contract with the Parcel constructor: each line must match the
        // read at the same position, using the paired method. For example, swapping only the
        // createtime and primaryimg reads would not fail but would silently exchange the two
        // strings. Reading with readInt where writeValue was used would misalign every later
        // field.
        dest.writeValue(this.dcsid);
        // cwid is primitive, so writeInt writes the number alone with no null marker. An unset
        // cwid arrives as 0.
        dest.writeInt(this.cwid);
        dest.writeValue(this.isown);
        dest.writeString(this.createtime);
        dest.writeString(this.primaryimg);
        dest.writeString(this.tchname);
        dest.writeValue(this.lecontent);
        dest.writeValue(this.type);
        // iscollect and isagree are also primitive ints, so they need readInt at the same two
        // positions on the read side.
        dest.writeInt(this.iscollect);
        dest.writeInt(this.isagree);
        dest.writeValue(this.rslviid);
        dest.writeString(this.intro);
        dest.writeString(this.tchintro);
        dest.writeString(this.name);
        dest.writeValue(this.lebusiness);
        dest.writeValue(this.commentNum);
        dest.writeValue(this.share);
        dest.writeValue(this.dcsagnum);
        dest.writeString(this.businessname);
        dest.writeString(this.shareUrl);
        dest.writeString(this.compressimg);
        dest.writeString(this.contentname);
        dest.writeValue(this.status);
        // Each element is written through Parcel.writeValue, which writes a VodInfoBean (and its
        // VodFilesBean list) as Serializable. The list comes before pptImgs here and must be read
        // before it too.
        dest.writeList(this.vodInfo);
        // Passing flags lets PptImg write under the same flags as this object. readParcelable on
        // the other side uses PptImg's class loader to find PptImg.CREATOR.
        dest.writeParcelable(this.pptImgs, flags);
    }

    /**
     * Leaves every Integer, String, list and PptImg null and every int at 0, for objects filled
     * through the setters.
     */
    public VideoDetailModel() {
    }

    /**
     * Reads in the exact sequence writeToParcel wrote; CREATOR.createFromParcel calls it. Adding a
     * field means inserting a write and a read at the same relative position in both methods.
     */
    protected VideoDetailModel(Parcel in) {
        // readValue returns Object, so each boxed read is cast. The cast to Integer holds only
        // while this position matches a writeValue of an Integer or null in writeToParcel.
        this.dcsid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cwid = in.readInt();
        this.isown = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createtime = in.readString();
        this.primaryimg = in.readString();
        this.tchname = in.readString();
        this.lecontent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iscollect = in.readInt();
        this.isagree = in.readInt();
        this.rslviid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.intro = in.readString();
        this.tchintro = in.readString();
        this.name = in.readString();
        this.lebusiness = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.share = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dcsagnum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessname = in.readString();
        this.shareUrl = in.readString();
        this.compressimg = in.readString();
        this.contentname = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // A new list is needed because readList appends into a list it is given rather than
        // returning one. Its elements come back as deserialized VodInfoBean objects.
        this.vodInfo = new ArrayList<VodInfoBean>();
        in.readList(this.vodInfo, VodInfoBean.class.getClassLoader());
        this.pptImgs = in.readParcelable(PptImg.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding a
     * VideoDetailModel from a Parcel, so it must keep that name and stay static.
     */
    public static final Creator<VideoDetailModel> CREATOR = new Creator<VideoDetailModel>() {
        @Override
        public VideoDetailModel createFromParcel(Parcel source) {
            return new VideoDetailModel(source);
        }

        @Override
        public VideoDetailModel[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled with objects from
            // createFromParcel.
            return new VideoDetailModel[size];
        }
    };

    /**
     * Nested inside VideoDetailModel through writeParcelable, with its own CREATOR so
     * readParcelable can rebuild it.
     */
    public static class PptImg implements Parcelable {
        private String sourceUrl;
        private int pptid;

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public int getPptid() {
            return pptid;
        }

        public void setPptid(int pptid) {
            this.pptid = pptid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes sourceUrl then pptid, and PptImg(Parcel) reads in that order. A null
            // sourceUrl comes back as null and an unset pptid as 0.
            dest.writeString(this.sourceUrl);
            dest.writeInt(this.pptid);
        }

        public PptImg() {
        }

        protected PptImg(Parcel in) {
            this.sourceUrl = in.readString();
            this.pptid = in.readInt();
        }

        /**
         * Same lookup rule as the outer CREATOR: readParcelable finds this field by name through
         * PptImg's class loader.
         */
        public static final Creator<PptImg> CREATOR = new Creator<PptImg>() {
            @Override
            public PptImg createFromParcel(Parcel source) {
                return new PptImg(source);
            }

            @Override
            public PptImg[] newArray(int size) {
                return new PptImg[size];
            }
        };
    }

    /**
     * Every non-transient field here goes through Java serialization when the enclosing
     * VideoDetailModel writes its vodInfo list, so all of them, including vodFiles, are copied
     * into the Parcel.
     */
    public static class VodInfoBean implements java.io.Serializable {

        private Integer status;
        private Integer playTime;
        private String name;
        private String extraVid;
        private Integer creator;
        /**
         * duration is a primitive long, so an unset value arrives as 0 rather than null, unlike
         * the boxed playTime.
         */
        private long duration;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public Integer getCreator() {
            return creator;
        }

        public void setCreator(Integer creator) {
            this.creator = creator;
        }

        private String createtime;
        private String extraurl;
        private Integer sort;
        private Integer vvid;
        /**
         * Serialized as a field of this bean, so the list object and every element must be
         * Serializable. ArrayList of VodFilesBean qualifies; a non-serializable List
         * implementation would make writeToParcel throw.
         */
        private List<VodFilesBean> vodFiles;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getExtraurl() {
            return extraurl;
        }

        public void setExtraurl(String extraurl) {
            this.extraurl = extraurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExtraVid() {
            return extraVid;
        }

        public void setExtraVid(String extraVid) {
            this.extraVid = extraVid;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getVvid() {
            return vvid;
        }

        public void setVvid(Integer vvid) {
            this.vvid = vvid;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public List<VodFilesBean> getVodFiles() {
            return vodFiles;
        }

        /**
         * Keeps the caller's list reference, so the list is serialized in whatever state it holds
         * when the enclosing model is written.
         */
        public void setVodFiles(List<VodFilesBean> vodFiles) {
            this.vodFiles = vodFiles;
        }

        public Integer getPlayTime() {
            return playTime;
        }

        public void setPlayTime(Integer playTime) {
            this.playTime = playTime;
        }

        /**
         * Contains only Strings and boxed Integers, so any field may be null and each one is
         * restored by deserialization with the value it had when written.
         */
        public static class VodFilesBean implements java.io.Serializable {

            private String imgurl;
            private Integer size;
            private Integer vvfid;
            private String downloadurl;
            private Integer type;
            private String playurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public Integer getSize() {
                return size;
            }

            public void setSize(Integer size) {
                this.size = size;
            }

            public Integer getVvfid() {
                return vvfid;
            }

            public void setVvfid(Integer vvfid) {
                this.vvfid = vvfid;
            }

            public String getDownloadurl() {
                return downloadurl;
            }

            public void setDownloadurl(String downloadurl) {
                this.downloadurl = downloadurl;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getPlayurl() {
                return playurl;
            }

            public void setPlayurl(String playurl) {
                this.playurl = playurl;
            }
        }
    }
}
