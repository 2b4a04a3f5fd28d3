// Stand-in for CountryPicker (com.sahooz.library, not served by any registry): written from the app's callers.
package com.sahooz.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the countries with their dialling codes; a tap ends it with RESULT_OK and the country as
 * JSON in the "country" extra.
 */
public class PickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Country> countries = Country.getAll();
        List<String> rows = new ArrayList<>();
        for (Country country : countries) {
            rows.add(country.name + "  +" + country.code);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("country", countries.get(position).toJson()));
            finish();
        });
        setContentView(listView);
    }
}
