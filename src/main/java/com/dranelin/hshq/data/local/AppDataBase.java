/*
 * Defines the app's Room database of lookup tables at schema version 4 and hands out two lazily
 * built singletons: getInstance keeps Room's default refusal of main-thread queries, and
 * getMainInstance lifts it. Both open the same file and register the same migrations, so a file at
 * version 1, 2 or 3 is stepped forward one version at a time until it reaches 4 on first open.
 * Table access goes through the DAO that dbDao returns.
 */
package com.dranelin.hshq.data.local;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dranelin.hshq.data.bean.db.AccountConfig;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.Area;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.CompanyOvertime;
import com.dranelin.hshq.data.bean.db.CompanyRest;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.JobMarriage;
import com.dranelin.hshq.data.bean.db.JobNature;
import com.dranelin.hshq.data.bean.db.JobState;
import com.dranelin.hshq.data.bean.db.Language;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.data.bean.db.PartType;
import com.dranelin.hshq.data.bean.db.PartTypeCycle;
import com.dranelin.hshq.data.bean.db.PartTypeSalary;
import com.dranelin.hshq.data.bean.db.PartTypeSex;
import com.dranelin.hshq.data.bean.db.PersonalTag;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.Remarks;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.db.SkillLevel;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.data.local.dao.DbDao;

/**
 * Room checks migrated tables against these entities, so a new entity needs a CREATE TABLE in a
 * new migration and a raised version. With exportSchema = false, no schema JSON is written.
 */
@Database(entities = {Welfare.class, Position.class, AgeRegion.class, Area.class, Industry.class,
        ArrivalTime.class, EnterpriseNature.class, EnterpriseScale.class, Language.class,
        JobNature.class, JobState.class, PartType.class, SalaryRegion.class, RecruitsCount.class,
        SkillLevel.class, PartTypeSalary.class, PartTypeCycle.class, PartTypeSex.class, Remarks.class,
        PersonalTag.class, Education.class, JobExperience.class, Marriage.class, JobMarriage.class,
        JobEducation.class, Experience.class, Politic.class, AccountConfig.class,RegUsertype.class,CompanyOvertime.class,CompanyRest.class, StudentGrade.class}, version = 4, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Shared by both builders; renaming it would open a new, empty database instead of migrating
    // the existing file.
    private static String DATA_BASE_NAME = "hshq_data_base";
    private static AppDataBase INSTANCE, MAIN_INSTANCE;

    public abstract DbDao dbDao();

    // The unlocked check is the fast path, and the locked re-check keeps two racing first callers
    // from building twice. The application context keeps the cached instance from holding a
    // shorter-lived Context.
    public static AppDataBase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DATA_BASE_NAME).addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4).build();
                }
            }
        }
        return INSTANCE;
    }

    // Same lazy build but with allowMainThreadQueries. It runs under the same class lock, so a
    // first call here waits while getInstance is building.
    public static AppDataBase getMainInstance(Context context) {
        if (MAIN_INSTANCE == null) {
            synchronized (AppDataBase.class) {
                if (MAIN_INSTANCE == null) {
                    MAIN_INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DATA_BASE_NAME).allowMainThreadQueries().addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4).build();
                }
            }
        }
        return MAIN_INSTANCE;
    }


    // Version 1 lacked AccountConfig; these columns must match the AccountConfig entity exactly,
    // or Room's post-migration check fails.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `AccountConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `content` TEXT)");
        }
    };

    // SQLite's ALTER TABLE cannot change a primary key, so Position is rebuilt by copy, drop and
    // rename with a new autoincrementing uid key. Only id, parentId and name carry over, and each
    // row gets a fresh uid.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `Positions` ( `uid` INTEGER  PRIMARY KEY AUTOINCREMENT, `id` INTEGER ," +
                    "`parentId` INTEGER, `name` TEXT)");
            database.execSQL("INSERT INTO Positions (id,parentId,name) select  id , parentId , name  from Position");
			database.execSQL("DROP TABLE Position");
            database.execSQL("ALTER TABLE Positions RENAME TO Position");
        }
    };
	
	 // Adds four lookup tables and three nullable icon columns to Welfare. Existing Welfare rows
	 // read NULL for the icons, and order is backquoted because it is an SQL keyword.
	 static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `RegUsertype` (`id` INTEGER  PRIMARY KEY AUTOINCREMENT , `name` TEXT, `order` INTEGER NOT NULL)");
			database.execSQL("CREATE TABLE `StudentGrade` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `name` TEXT, `order` INTEGER NOT NULL,`edu_id` INTEGER)");
			database.execSQL("CREATE TABLE `CompanyOvertime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `name` TEXT, `order` INTEGER NOT NULL)");
			database.execSQL("CREATE TABLE `CompanyRest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `order` INTEGER NOT NULL)");
			database.execSQL("ALTER TABLE Welfare ADD COLUMN `icon` TEXT");
			database.execSQL("ALTER TABLE Welfare ADD COLUMN `icon_2` TEXT");
			database.execSQL("ALTER TABLE Welfare ADD COLUMN `icon_3` TEXT");
        }
    };
}
