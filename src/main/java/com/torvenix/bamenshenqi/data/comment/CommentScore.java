package com.torvenix.bamenshenqi.data.comment;

/**
 * 评分统计
 */
public class CommentScore {
}
