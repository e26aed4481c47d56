package com.torvenix.bamenshenqi.data.comment;

/**
 * 评论回复
 */
public class CommentReplyInfo {
}
