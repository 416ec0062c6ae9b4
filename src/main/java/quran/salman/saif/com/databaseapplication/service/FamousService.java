/*
 * Builds a FamousDao from the given context and hands back its full list of famous entries
 * unchanged.
 */
package quran.salman.saif.com.databaseapplication.service;

import android.content.Context;

import java.util.List;

import quran.salman.saif.com.databaseapplication.dao.FamousDao;
import quran.salman.saif.com.databaseapplication.model.Famous;

public class FamousService {

    private FamousDao famousDao;

    public FamousService(Context context)
    {
        famousDao=new FamousDao(context);

    }

    public List<Famous> getAllFamousList()
    {
        return famousDao.getAllFamousList();
    }
}
