package com.bralano.domain;

/**
 * Constants utilized by the Domain Layer.
 */
public class DomainConstants {

    public static final int TYPE_MESSAGE_LIST_COMMENT = 1; // 评论列表
    public static final int TYPE_MESSAGE_LIST_LIKE = 2; // 赞列表
    public static final int TYPE_MESSAGE_LIST_SYSTEM = 3; // 系统消息列表
    /**
     * The list types are 1, 2, 3 and 5. None of these constants uses 4.
     */
    public static final int TYPE_MESSAGE_LIST_FANS = 5; // 粉丝消息列表

    public static final int FEED_TYPE_EXPERIENCE_FROM_SERVER = 1;//经验
    public static final int FEED_TYPE_ARTICLE_FROM_SERVER = 2;//文章
    /**
     * Feed types 601 to 603 sit apart from the content types 1 and 2.
     */
    public static final int FEED_TYPE_AROUND_PEOPLE_FROM_SERVER = 601;//周边的人
    public static final int FEED_TYPE_SUBJECT_FROM_SERVER = 602;//话题
    public static final int FEED_TYPE_USER_RECOMMEND_FROM_SERVER = 603;//推荐的用户

    /**
     * Page numbering starts at 1, not 0.
     */
    public static final int FIRST_PAGE = 1;//首页页码

    public static final int PAGE_SIZE = 20;//默认每页条数

}
