package com.torvenix.bamenshenqi.data.comment;

/**
 * 评论
 */
public class CommentListInfo {
}
