/*
 * Carries one dashboard row whose fields cover many kinds of item, such as results, jobs, news,
 * college reviews, tests, surveys and member posts, with a getter and setter for each. Most
 * getters return the raw field, but getName, getthumb, Logo, NumberOfComment, NumberOfVacancies,
 * getJoblastdate and DepartmentLogo substitute a default for a missing value and write that
 * default back into the field. Because of that write-back, call order matters: once Logo() has run
 * on a null logo, getLogo() also returns "N/A" instead of null. The two list fields start empty,
 * and their setters replace them by reference.
 */
package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.DataStructures2;

import java.util.ArrayList;

public class DashboardDs {
    /**
     * Starts as an empty list, so getAnswerList returns a non-null list unless setAnswerList is
     * passed null; the same holds for ChapterList below.
     */
    private ArrayList<CustomAnswersDS> AnswerList = new ArrayList<>();
    /**
     * Primitive ints, so any ID or sort order that was never set reads as 0, and a zero here may
     * mean absent.
     */
    private int ID,NotificationSectionID,NotificationJobID,NotificationNewsID,NotificationCollegeReviewID,NotifcationContentID,SectionID,SortOrder;
    /**
     * Text fields, including ids such as BoardID and StatusID, are Strings that stay null until
     * set; their plain getters return null in that case.
     */
    private String Description,ResultExpectedDate,BoardID, LevelID, ClassName, Heading, ClassImage, StatusID,Url,DatedStr,LastDateStr;
    /**
     * Counts and marks such as NumberOfComment, NumberOfVacancies, ObtainMarks and TotalMarks are
     * held as Strings, so no arithmetic or range check happens here; a caller that needs numbers
     * must parse them itself.
     */
    private String name, Image, Logo ,CollegeName, NumberOfComment,NumberOfReply,DateFormats , NumberOfVacancies,joblastdate ,DepartmentLogo ,TestName,SubjectName, SubjectId, MainImage, Type ,SurveyQuestionImage ,
    SurveyQuestionId,SectionName,Title,UserDefineQuestionId,VideoUrl,LargeImage,Attachment,ThumbImage,CommentType , VideoThumb,
    ObtainMarks, TotalMarks , ClassId, ClassUrl ,NotificationMessage,UserDefineQuestionImage
            ,pMemberName ,pMemberImage, pCityName,pDate,pDateFormat;

    /**
     * These member and description fields have only plain accessors, so none of them is ever given
     * a default.
     */
    private String  MemberName,MemberImage,MemberCourseName,MemberCityName,MemberEmail,SurveyQuestionDescription,UserDefineQuestionDescription,ReplyDescription ;

    private ArrayList<ChapterDB> ChapterList = new ArrayList<>();

    /**
     * Boxed Float, so an unset rating is null, and unboxing it into a float would throw
     * NullPointerException.
     */
    private Float Rating;

    /**
     * Leaves every field at its default: empty lists, 0 for ints, and null for the Strings and
     * Rating.
     */
    public DashboardDs() {
    }

    public String getBoardID() {
        return BoardID;
    }

    public void setBoardID(String boardID) {
        BoardID = boardID;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelID) {
        LevelID = levelID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public String getClassImage() {
        return ClassImage;
    }

    public void setClassImage(String classImage) {
        ClassImage = classImage;
    }

    public String getStatusID() {
        return StatusID;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public String getResultExpectedDate() {
        return ResultExpectedDate;
    }

    public void setResultExpectedDate(String resultExpectedDate) {
        ResultExpectedDate = resultExpectedDate;
    }

    /**
     * Paired with getName below, which turns a stored null into an empty string.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw field: null if never set, but "" after getthumb has run on a null Image,
     * because getthumb writes the empty string back.
     */
    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    /**
     * Raw value; it differs from Logo() only until Logo() first runs on a null or empty logo.
     */
    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getNumberOfComment() {
        return NumberOfComment;
    }

    public void setNumberOfComment(String numberOfComment) {
        NumberOfComment = numberOfComment;
    }

    public String getNumberOfVacancies() {
        return NumberOfVacancies;
    }

    public void setNumberOfVacancies(String numberOfVacancies) {
        NumberOfVacancies = numberOfVacancies;
    }

    /**
     * getJoblastdate is the only getter for this field, and it replaces null or empty with "N/A".
     */
    public void setJoblastdate(String joblastdate) {
        this.joblastdate = joblastdate;
    }

    public String getDepartmentLogo() {
        return DepartmentLogo;
    }

    public void setDepartmentLogo(String departmentLogo) {
        DepartmentLogo = departmentLogo;
    }

    /**
     * Returns "" for a missing name and stores it, so the field is never null after the first
     * call; an empty string is kept as is, unlike the getters that use "N/A".
     */
    public String getName() {

        if(name == null){name = "";

        }

        return name;
    }

    /**
     * Reads the same Image field as getImage but never returns null: a null Image becomes "" and
     * is saved. For example, Image=null gives "" here, and getImage returns "" afterwards too.
     */
    public String getthumb() {

        if(Image == null){

            Image = "";

        }

        return Image;
    }

    /**
     * Treats both null and "" as missing, replaces them with "N/A" and stores it. For example,
     * Logo="" returns "N/A", and a later getLogo() also returns "N/A"; a non-empty value passes
     * through unchanged.
     */
    public String Logo() {

        if(Logo == null|| Logo.equals("")){
            Logo = "N/A";

        }

        return Logo;
    }

    /**
     * Uses the same rule as Logo(): a null or empty count becomes the text "N/A" and is saved, so
     * getNumberOfComment then also returns "N/A" rather than a number string.
     */
    public String NumberOfComment() {

        if(NumberOfComment == null|| NumberOfComment.equals("")){

            NumberOfComment = "N/A";

        }

        return NumberOfComment;
    }

    /**
     * A null or empty vacancy count turns into "N/A" and stays that way in the field; the string
     * "0" is not empty and is returned unchanged.
     */
    public String NumberOfVacancies() {

        if(NumberOfVacancies == null|| NumberOfVacancies.equals("")){

            NumberOfVacancies = "N/A";

        }

        return NumberOfVacancies;
    }

    /**
     * A null or empty date becomes "N/A" and is stored; any other string, valid date or not, is
     * returned as given.
     */
    public String getJoblastdate() {

        if(joblastdate == null|| joblastdate.equals("")){

            joblastdate = "N/A";

        }

        return joblastdate;
    }

    /**
     * A null or empty department logo becomes "N/A" and is stored, so getDepartmentLogo yields
     * "N/A" afterwards too; callers that load an image from this value must handle that text.
     */
    public String DepartmentLogo() {

        if(DepartmentLogo == null || DepartmentLogo.equals("")){

            DepartmentLogo = "N/A";

        }

        return DepartmentLogo;
    }

    /**
     * Returns the live list, so changes a caller makes to it show up in this object.
     */
    public ArrayList<ChapterDB> getChapterList() {
        return ChapterList;
    }

    /**
     * Stores the given list by reference without copying; passing null makes getChapterList return
     * null.
     */
    public void setChapterList(ArrayList<ChapterDB> chapterList) {
        ChapterList = chapterList;
    }

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String testName) {
        TestName = testName;
    }

    public String getTotalMarks() {
        return TotalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        TotalMarks = totalMarks;
    }

    public String getObtainMarks() {
        return ObtainMarks;
    }

    public void setObtainMarks(String obtainMarks) {
        ObtainMarks = obtainMarks;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassUrl() {
        return ClassUrl;
    }

    public void setClassUrl(String classUrl) {
        ClassUrl = classUrl;
    }

    /**
     * SectionID and SortOrder are ints, so unset values read as 0.
     */
    public int getSectionID() {
        return SectionID;
    }

    public void setSectionID(int sectionID) {
        SectionID = sectionID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getNotificationSectionID() {
        return NotificationSectionID;
    }

    public void setNotificationSectionID(int notificationSectionID) {
        NotificationSectionID = notificationSectionID;
    }

    public int getNotificationJobID() {
        return NotificationJobID;
    }

    public void setNotificationJobID(int notificationJobID) {
        NotificationJobID = notificationJobID;
    }

    public int getNotificationNewsID() {
        return NotificationNewsID;
    }

    public void setNotificationNewsID(int notificationNewsID) {
        NotificationNewsID = notificationNewsID;
    }

    public int getNotificationCollegeReviewID() {
        return NotificationCollegeReviewID;
    }

    public void setNotificationCollegeReviewID(int notificationCollegeReviewID) {
        NotificationCollegeReviewID = notificationCollegeReviewID;
    }

    public int getNotifcationContentID() {
        return NotifcationContentID;
    }

    public void setNotifcationContentID(int notifcationContentID) {
        NotifcationContentID = notifcationContentID;
    }

    /**
     * May return null when no rating was set.
     */
    public Float getRating() {
        return Rating;
    }

    public void setRating(Float rating) {
        Rating = rating;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getDatedStr() {
        return DatedStr;
    }

    public void setDatedStr(String datedStr) {
        DatedStr = datedStr;
    }

    public String getLastDateStr() {
        return LastDateStr;
    }

    public void setLastDateStr(String lastDateStr) {
        LastDateStr = lastDateStr;
    }

    public String getMainImage() {
        return MainImage;
    }

    public void setMainImage(String mainImage) {
        MainImage = mainImage;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getMemberImage() {
        return MemberImage;
    }

    public void setMemberImage(String memberImage) {
        MemberImage = memberImage;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCollegeName() {
        return CollegeName;
    }

    public void setCollegeName(String collegeName) {
        CollegeName = collegeName;
    }

    public String getMemberCityName() {
        return MemberCityName;
    }

    public void setMemberCityName(String memberCityName) {
        MemberCityName = memberCityName;
    }

    public String getMemberCourseName() {
        return MemberCourseName;
    }

    public void setMemberCourseName(String memberCourseName) {
        MemberCourseName = memberCourseName;
    }

    public String getNotificationMessage() {
        return NotificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        NotificationMessage = notificationMessage;
    }

    public String getMemberEmail() {
        return MemberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        MemberEmail = memberEmail;
    }

    public String getReplyDescription() {
        return ReplyDescription;
    }

    public void setReplyDescription(String replyDescription) {
        ReplyDescription = replyDescription;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getLargeImage() {
        return LargeImage;
    }

    public void setLargeImage(String largeImage) {
        LargeImage = largeImage;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public String getCommentType() {
        return CommentType;
    }

    public void setCommentType(String commentType) {
        CommentType = commentType;
    }

    public String getVideoThumb() {
        return VideoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        VideoThumb = videoThumb;
    }

    /**
     * The p-prefixed member, city and date fields are separate from the Member* fields, and
     * setting one group leaves the other untouched.
     */
    public String getpMemberName() {
        return pMemberName;
    }

    public void setpMemberName(String pMemberName) {
        this.pMemberName = pMemberName;
    }

    public String getpMemberImage() {
        return pMemberImage;
    }

    public void setpMemberImage(String pMemberImage) {
        this.pMemberImage = pMemberImage;
    }

    public String getpCityName() {
        return pCityName;
    }

    public void setpCityName(String pCityName) {
        this.pCityName = pCityName;
    }

    public String getpDate() {
        return pDate;
    }

    public void setpDate(String pDate) {
        this.pDate = pDate;
    }

    public String getNumberOfReply() {
        return NumberOfReply;
    }

    public void setNumberOfReply(String numberOfReply) {
        NumberOfReply = numberOfReply;
    }

    public String getDateFormats() {
        return DateFormats;
    }

    public void setDateFormats(String dateFormats) {
        DateFormats = dateFormats;
    }

    public String getpDateFormat() {
        return pDateFormat;
    }

    public void setpDateFormat(String pDateFormat) {
        this.pDateFormat = pDateFormat;
    }

    public String getUserDefineQuestionDescription() {
        return UserDefineQuestionDescription;
    }

    public void setUserDefineQuestionDescription(String userDefineQuestionDescription) {
        UserDefineQuestionDescription = userDefineQuestionDescription;
    }

    public String getSurveyQuestionDescription() {
        return SurveyQuestionDescription;
    }

    public void setSurveyQuestionDescription(String surveyQuestionDescription) {
        SurveyQuestionDescription = surveyQuestionDescription;
    }

    public String getSurveyQuestionId() {
        return SurveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        SurveyQuestionId = surveyQuestionId;
    }

    public String getUserDefineQuestionId() {
        return UserDefineQuestionId;
    }

    public void setUserDefineQuestionId(String userDefineQuestionId) {
        UserDefineQuestionId = userDefineQuestionId;
    }

    public String getUserDefineQuestionImage() {
        return UserDefineQuestionImage;
    }

    public void setUserDefineQuestionImage(String userDefineQuestionImage) {
        UserDefineQuestionImage = userDefineQuestionImage;
    }

    public String getSurveyQuestionImage() {
        return SurveyQuestionImage;
    }

    public void setSurveyQuestionImage(String surveyQuestionImage) {
        SurveyQuestionImage = surveyQuestionImage;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Live list: callers that add answers to it change this object's contents directly.
     */
    public ArrayList<CustomAnswersDS> getAnswerList() {
        return AnswerList;
    }

    /**
     * Replaces the list by reference; passing null here makes getAnswerList return null.
     */
    public void setAnswerList(ArrayList<CustomAnswersDS> answerList) {
        AnswerList = answerList;
    }
}
