/*
 * Holds one child entry of a device: way, sort, room, nickname and a switch value. Three getters
 * return defaults instead of blanks: getRoom and getNickname give "未命名" for null or empty text,
 * and getSwitch gives "1" when AtyUtils.isStringNotEmpty rejects the stored value.
 */
package cn.telnelix.model;

import com.fenrotor.chuguansmart.util.AtyUtils;

public class PadsDeciveChildModel {
    private String nickname;
    //        路
    private String way;
    private String sort;
    //        房间 注意接口请以这个参数名称为主。
    private String room;
    //        开关 1开 0 关
    private String Switch;

    public PadsDeciveChildModel() {

    }

    /**
     * Parameters come in the order way, sort, room, nickname. The switch is never set here, so
     * getSwitch on a new instance returns "1".
     */
    public PadsDeciveChildModel(String way, String sort, String room, String nickname) {
        setNickname(nickname);
        setWay(way);
        setSort(sort);
        setRoom(room);
    }

    public String getWay() {
        return way;
    }

    public String getSwitch() {
        // An unset switch therefore reads as on.
        if (!AtyUtils.isStringNotEmpty(Switch)) {
            return "1";
        }
        return Switch;
    }

    public void setSwitch(String aSwitch) {
        Switch = aSwitch;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getRoom() {
        // Only null or "" triggers the default; whitespace-only text is returned as is.
        if (room == null || room.isEmpty()) {
            return "未命名";
        }
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getNickname() {
        if (nickname == null || nickname.isEmpty()) {
            return "未命名";
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
