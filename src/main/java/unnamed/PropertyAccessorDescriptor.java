/*
 * Describes a property accessor whose container, compile-time constants and overridden accessors
 * all come from the PropertyDescriptor it belongs to. Modality, kind and the external and inline
 * flags are fixed at construction, while visibility, the default flag and the original accessor
 * can be changed later through setters. Every @NotNull argument and getter result is checked and
 * reported through throwNullException by a numeric index. Copying and substitution are refused, so
 * an accessor changes only when its property is copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PropertyAccessorDescriptor extends AbstractCallableDescriptor implements kotlin.reflect.jvm.internal.impl.descriptors.BXJ {
   private final kotlin.reflect.jvm.internal.impl.descriptors.Modality modality;
   /**
    * Not final: setVisibility can replace it after construction, and getVisibility reports index
    * 10 if it was set to null.
    */
   private Visibility visibility;
   private final PropertyDescriptor correspondingProperty;
   private boolean defaultAccessor;
   private final boolean external;
   private final boolean inline;
   private final CallableMemberDescriptor.Kind kind;
   /**
    * Starts as null and stays null until setOriginalAccessor is called; getOriginalAccessor
    * returns it as it is.
    */
   private kotlin.reflect.jvm.internal.impl.descriptors.FR651 originalAccessor;

   public PropertyAccessorDescriptor(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.Modality modality, @NotNull Visibility visibility, @NotNull PropertyDescriptor correspondingProperty, @NotNull Annotations annotations, @NotNull Name name, boolean defaultAccessor, boolean external, boolean inline, CallableMemberDescriptor.Kind kind, @NotNull SourceElement source) {
      // The @NotNull parameters are checked in declaration order, so the first null one decides
      // the message: 0 is modality, 1 visibility, 2 correspondingProperty, 3 annotations, 4 name
      // and 5 source.
      if (modality == null) {
         throwNullException(0);
      }

      if (visibility == null) {
         throwNullException(1);
      }

      if (correspondingProperty == null) {
         throwNullException(2);
      }

      if (annotations == null) {
         throwNullException(3);
      }

      if (name == null) {
         throwNullException(4);
      }

      if (source == null) {
         throwNullException(5);
      }

      // The accessor is placed in the same container as its property, which is why
      // correspondingProperty has to be checked for null before this call.
      super(correspondingProperty.getContainingDeclaration(), annotations, name, source);
      this.originalAccessor = null;
      this.modality = modality;
      this.visibility = visibility;
      this.correspondingProperty = correspondingProperty;
      this.defaultAccessor = defaultAccessor;
      this.external = external;
      this.inline = inline;
      // kind has no null check here; a null kind is reported only when getKind runs, as index 6.
      this.kind = kind;
   }

   // Builds and throws the error for a null @NotNull argument or return value.
   private static void throwNullException(int index) {
      String format;
      // Indices 6 and 8 to 13 are getter results and all other indices are parameters. The same
      // split also picks the argument count and the exception type below.
      switch(index) {
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
         format = "@NotNull method %s.%s must not return null";
         break;
      default:
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      }

      int length;
      switch(index) {
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
         length = 2;
         break;
      default:
         length = 3;
      }

      // A return message needs two slots (class and method), and a parameter message needs three
      // (parameter, class and method).
      Object[] args = new Object[length];
      String className = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyAccessorDescriptorImpl";
      // For a parameter, slot 0 holds the parameter name. For a return value, slot 0 holds the
      // class path and the method name moves to slot 1.
      switch(index) {
      case 1:
         args[0] = "visibility";
         break;
      case 2:
         args[0] = "correspondingProperty";
         break;
      case 3:
         args[0] = "annotations";
         break;
      case 4:
         args[0] = "name";
         break;
      case 5:
         args[0] = "source";
         break;
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
         args[0] = className;
         break;
      case 7:
         args[0] = "substitutor";
         break;
      case 14:
         args[0] = "overriddenDescriptors";
         break;
      default:
         args[0] = "modality";
      }

      switch(index) {
      case 6:
         args[1] = "getKind";
         break;
      case 8:
         args[1] = "getTypeParameters";
         break;
      case 9:
         args[1] = "getModality";
         break;
      case 10:
         args[1] = "getVisibility";
         break;
      case 11:
         args[1] = "getCorrespondingVariable";
         break;
      case 12:
         args[1] = "getCorrespondingProperty";
         break;
      case 13:
         args[1] = "getOverriddenDescriptors";
         break;
      default:
         args[1] = className;
      }

      // For example, index 7 gives 'substitutor', the class path and 'substitute', so the message
      // reads "Argument for @NotNull parameter 'substitutor' of <class path>.substitute must not
      // be null".
      switch(index) {
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
         break;
      case 7:
         args[2] = "substitute";
         break;
      case 14:
         args[2] = "setOverriddenDescriptors";
         break;
      default:
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      RuntimeException exception;
      // A null parameter becomes an IllegalArgumentException and a null result becomes an
      // IllegalStateException; index 12, for example, throws IllegalStateException naming
      // getCorrespondingProperty.
      switch(index) {
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
         exception = new IllegalStateException(message);
         break;
      default:
         exception = new IllegalArgumentException(message);
      }

      throw exception;
   }

   /**
    * Collects the getter (when getter is true) or the setter of each property that the
    * corresponding property overrides, and skips properties that lack that accessor. With no
    * overridden properties, the result is an empty list.
    */
   @NotNull
   protected Collection<kotlin.reflect.jvm.internal.impl.descriptors.BXJ> collectAccessors(boolean getter) {
      Collection<kotlin.reflect.jvm.internal.impl.descriptors.BXJ> accessors = new ArrayList<>(0);

      for (PropertyDescriptor property : this.getCorrespondingProperty().getOverriddenDescriptors()) {
         kotlin.reflect.jvm.internal.impl.descriptors.BXJ accessor = getter ? property.getGetter() : property.getSetter();
         if (accessor != null) {
            accessors.add(accessor);
         }
      }

      return accessors;
   }

   /**
    * Only a null substitutor is reported by index; a non-null one still ends in
    * UnsupportedOperationException, so an accessor is never substituted on its own.
    */
   @Override
   @NotNull
   public kotlin.reflect.jvm.internal.impl.descriptors.FR651 substitute(@NotNull TypeSubstitutor substitutor) {
      if (substitutor == null) {
         throwNullException(7);
      }

      throw new UnsupportedOperationException();
   }

   @Override
   @NotNull
   public PropertyDescriptor getCorrespondingProperty() {
      PropertyDescriptor property = this.correspondingProperty;
      if (property == null) {
         throwNullException(12);
      }

      return property;
   }

   @Override
   public boolean isExpect() {
      return false;
   }

   @Override
   @Nullable
   public ConstantValue2 getCompileTimeInitializer() {
      // Delegates to the corresponding property, so the accessor reports the same initializer as
      // its property.
      return this.getCorrespondingProperty().getCompileTimeInitializer();
   }

   @Override
   @NotNull
   public kotlin.reflect.jvm.internal.impl.descriptors.FR651.FDx<? extends kotlin.reflect.jvm.internal.impl.descriptors.FR651> newCopyBuilder() {
      // Always throws; a new accessor comes only from copying its corresponding property.
      throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
   }

   @Override
   public boolean isTailrec() {
      return false;
   }

   @Override
   public boolean isBuiltin() {
      return false;
   }

   @Override
   public boolean isReified() {
      return false;
   }

   @Override
   @Nullable
   public kotlin.reflect.jvm.internal.impl.descriptors.FR651 getOriginalAccessor() {
      return this.originalAccessor;
   }

   @Override
   public boolean isActual() {
      return false;
   }

   @Override
   public void setOverriddenDescriptors(@NotNull Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
      // Checks the argument as index 14 but stores nothing, so the call has no further effect
      // here.
      if (overriddenDescriptors == null) {
         throwNullException(14);
      }

   }

   @Override
   public boolean isHeader() {
      return false;
   }

   @Override
   @NotNull
   public kotlin.reflect.jvm.internal.impl.descriptors.Modality getModality() {
      kotlin.reflect.jvm.internal.impl.descriptors.Modality modality = this.modality;
      if (modality == null) {
         throwNullException(9);
      }

      return modality;
   }

   @Override
   public boolean isDefault() {
      return this.defaultAccessor;
   }

   @Override
   @NotNull
   public abstract kotlin.reflect.jvm.internal.impl.descriptors.BXJ getOriginal();

   @Override
   @NotNull
   public CallableMemberDescriptor.Kind getKind() {
      CallableMemberDescriptor.Kind kind = this.kind;
      if (kind == null) {
         throwNullException(6);
      }

      return kind;
   }

   @Override
   @NotNull
   public List<TypeParameter> getTypeParameters() {
      List<TypeParameter> typeParameters = Collections.emptyList();
      if (typeParameters == null) {
         throwNullException(8);
      }

      return typeParameters;
   }

   @Override
   @NotNull
   public Visibility getVisibility() {
      Visibility visibility = this.visibility;
      if (visibility == null) {
         throwNullException(10);
      }

      return visibility;
   }

   /**
    * Lets the default flag change after construction; isDefault reads the new value.
    */
   public void setDefault(boolean aDefault) {
      this.defaultAccessor = aDefault;
   }

   @Override
   public boolean isExternal() {
      return this.external;
   }

   @Override
   public boolean isInfix() {
      return false;
   }

   @Override
   public boolean isInline() {
      return this.inline;
   }

   @Override
   public boolean isOperator() {
      return false;
   }

   @Override
   public boolean isSuspend() {
      return false;
   }

   /**
    * Replaces the value that getOriginalAccessor returns; passing null clears it.
    */
   public void setOriginalAccessor(@Nullable kotlin.reflect.jvm.internal.impl.descriptors.FR651 baz) {
      this.originalAccessor = baz;
   }

   /**
    * No null check here; a null set here only surfaces later, as an IllegalStateException from
    * getVisibility.
    */
   public void setVisibility(Visibility visibility) {
      this.visibility = visibility;
   }

   @Override
   @NotNull
   public kotlin.reflect.jvm.internal.impl.descriptors.BXJ copy(Owner newOwner, kotlin.reflect.jvm.internal.impl.descriptors.Modality modality, Visibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
      // Refuses in the same way as newCopyBuilder, whatever owner, modality, visibility or kind is
      // passed.
      throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
   }

   @Override
   @Nullable
   public <V> V getUserData(kotlin.reflect.jvm.internal.impl.descriptors.FDx.FDx_2<V> o) {
      // No user data is kept, so every key yields null.
      return null;
   }

   @Override
   @Nullable
   public ConstantValue2 getCompileConstant() {
      // Like getCompileTimeInitializer, this is read from the corresponding property rather than
      // stored here.
      return this.getCorrespondingProperty().getCompileConstant();
   }
}
