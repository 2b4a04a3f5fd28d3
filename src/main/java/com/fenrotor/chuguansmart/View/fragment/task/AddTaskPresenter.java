/*
 * Builds the request parameter map for a task from its condition and action lists and hands it to
 * the attached view through its single getMap callback. Both entry points get the map from the
 * TaskMapModel made in the constructor, and differ only in whether the defaults from getmap are
 * merged in. Nothing happens while no view is attached.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import cn.telnelix.Base.BasePresenter;
import cn.telnelix.ui.presenter.TaskMapModel;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.TaskModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTaskPresenter extends BasePresenter<AddTaskPresenter.getMap> {

    public interface getMap {
        void getMap(Map map);
    }

    public AddTaskPresenter() {
        mModel = new TaskMapModel();
    }

    /**
     * The defaults are added after the model's map, so for any key present in both, the default
     * value replaces the model's value.
     */
    public void getCodeMap(List<TaskModel> If_taskModels, List<TaskModel> Do_taskModels) {
        if (mView == null) {
            return;
        }
        Map map = ((TaskMapModel) mModel).getCodeMap(If_taskModels, Do_taskModels);
        map.putAll(getmap());
        mView.getMap(map);
    }

    /**
     * Passes the model's map to the view as it is, without the defaults that getCodeMap adds.
     */
    public void getTaskCodeMap(List<TaskModel> If_taskModels,
                               List<TaskModel> Do_taskModels) {
        if (mView == null) {
            return;
        }
        Map map = ((TaskMapModel) mModel).getCodeMap(If_taskModels, Do_taskModels);
        mView.getMap(map);
    }

    /**
     * 任务的默认参数
     *
     * @return
     */
    public Map getmap() {
        // HomeId is read from the current home each time this is called; every other value is a
        // fixed literal.
        Map map = new HashMap<>();
        map.put("TCType","or");
        map.put("TMSTimeSort", "0");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("DefenceState", "2");
        map.put("TMTaskIsOpen", "1");
        map.put("TMTaskName", "未命名");
        map.put("TMTaskStarTime", "0000");
        map.put("TMTaskEndTime", "0000");
        map.put("TMTaskDayOfWeek", "每天");
        map.put("TMTaskRoleIconId", "-1");
        return map;
    }
}
