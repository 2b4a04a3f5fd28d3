/*
 * Holds one track's ID, texts, cover, state, played and total seconds, and order. Lombok adds
 * getters only, and Serializable lets it travel in a Bundle.
 */
package cn.telnelix.model;

import java.io.Serializable;

import lombok.Getter;

/**
 * 语音面板的播放器（player 属性和 music 列表的每一首）：
 * 歌曲ID、歌名、歌手、封面、状态、已播放和总时长（秒）、播放顺序
 */
@Getter
public class PadsPlayerBean implements Serializable {
    private String id;
    private String title;
    private String subTitle;
    private String imageUrl;
    private int state;
    private int time;
    private int total;
    private String order;
}
